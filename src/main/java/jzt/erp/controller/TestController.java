/*
 * Exposes three GET endpoints under /test/ that call the lookup and customer services with fixed
 * ids. cache runs several lookups and prints their results as JSON. testRepositoryAndTemplate
 * times 100 paired repository and template reads of the same customer. testRepositoryUpdate loads
 * one customer, edits it and saves it back.
 */
package jzt.erp.controller;

import com.alibaba.fastjson.JSON;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import jzt.erp.middleware.basis.contracts.entity.cust.CustMainEntity;
import jzt.erp.middleware.basis.contracts.service.cust.CustBasisPlusService;
import jzt.erp.middleware.lookup.service.LookUpQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/test/")
public class TestController {
    @Autowired
    private LookUpQueryService lookUpQueryService;
    @Autowired
    private CustBasisPlusService custBasisPlusService;

    @GetMapping("/cache")
    public void cache() throws Exception {
        // The results of both lookups are discarded.
        lookUpQueryService.getByIsbn("001");
        lookUpQueryService.getByIsbn("002");

        System.out.println(JSON.toJSONString(lookUpQueryService.getCustByCustId("FDG", "DWI00028922", "", "")));
        System.out.println(JSON.toJSONString(lookUpQueryService.getProdByProdNo("FDG", "BAA003410DHB1", "")));

        Map param = new HashMap();
        // The value joins two codes with a vertical bar, the separator the service method's name
        // refers to.
        param.put("PRESCRIPTIONSCOPE","0114|0501");
        System.out.println(lookUpQueryService.getDictItemNameWithVerticalLineSeparate(param));
    }

    @GetMapping("/testRepositoryAndTemplate")
    public String testRepositoryAndTemplate() throws ParseException, IllegalAccessException {
        // A single untimed call before the loop; its result is discarded.
        custBasisPlusService.getCustByBranchIdAndCustNoOrder("FDL","SSA",0);
        StringBuilder sb=new StringBuilder();
        for(int i=0;i<100;i++) {
            // Each iteration uses a fresh stopwatch holding two tasks: first the repository read,
            // then the template read.
            StopWatch sw = new StopWatch();
            sw.start();
            custBasisPlusService.getCustByCustIdBranchIdOuIdUsageId("DWI35859099", "FDG", "100171", "1");
            sw.stop();
            // With only one task recorded so far, the total time equals the repository call's
            // time.
            sb.append("repository"+i+":"+sw.getTotalTimeMillis()+"\r\n");
            sw.start();
            lookUpQueryService.getCustByCustId("FDG", "DWI35859099", "100171", "1");
            sw.stop();
            // The total would now include both calls, so only the last task's time is taken for
            // the template read.
            sb.append("template"+i+":"+sw.lastTaskInfo().getTimeMillis()+"\r\n");
        }
        return sb.toString();
    }

    @GetMapping("/testRepositoryUpdate")
    public Boolean testRepositoryUpdate() {
        CustMainEntity custMain = custBasisPlusService.getCustByCustIdBranchIdOuIdUsageId("DWI35859099", "FDG", "100171", "1");
        custMain.setCustAdd("四川省南京县清河王路t座02");
        // Each license's authority has every '0' replaced by '1', so "1002" becomes "1112".
        custMain.getLicenseInfos().forEach(c->{c.setAuthority(c.getAuthority().replace("0","1"));});
        // The endpoint returns true whenever save and the steps before it throw nothing.
        custBasisPlusService.save(custMain);
        return true;
    }
}
