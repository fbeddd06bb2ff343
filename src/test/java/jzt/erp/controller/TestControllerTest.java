/*
 * Integration tests booting the whole Spring context against a local MariaDB test schema and Redis
 * database 1, then checking TestController results, captured console output, and the repository
 * and lookup service directly. They depend on fixture rows already present, such as customer
 * DWI00028922 and branch FDG customers S1 and S2.
 */
package jzt.erp.controller;

import java.util.Map;

import jzt.erp.middleware.basis.contracts.service.cust.CustBasisPlusService;
import jzt.erp.middleware.lookup.service.LookUpQueryService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.*;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://localhost/erp_test", "spring.data.redis.database=1"})
@ExtendWith(OutputCaptureExtension.class)
class TestControllerTest {
    @Autowired
    private TestController testController;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private CustBasisPlusService custBasisPlusService;
    @Autowired
    private LookUpQueryService lookUpQueryService;

    @Test
    void cache(CapturedOutput output) throws Exception {
        testController.cache();
        // Checks the captured printed output rather than a return value, so cache() must print
        // customer, product and dictionary results.
        assertThat(output).contains("\"cust_id\":\"DWI00028922\"", "BAA003410DHB1\",\"prod_name\":\"Aspirin\"", "{PRESCRIPTIONSCOPE=Rx|OTC}");
    }

    @Test
    void testRepositoryAndTemplate() throws Exception {
        // Expects exactly 200 lines, including entries labeled repository0 and template99.
        assertThat(testController.testRepositoryAndTemplate()).contains("repository0:", "template99:").hasLineCount(200);
    }

    @Test
    void testRepositoryUpdate() {
        assertThat(testController.testRepositoryUpdate()).isTrue();
        // Union all lists customer 1's address first, then each license authority, so both the
        // address and the cascaded licenses must have been updated.
        assertThat(jdbcTemplate.queryForList("select cust_add from cust_main where id = 1 union all select authority from cust_license", String.class))
                .containsExactly("四川省南京县清河王路t座02", "1121", "1111");
    }

    @Test
    void rules() {
        assertThat(custBasisPlusService.getCustByBranchIdAndCustNoOrder("FDG", "S", 0)).extracting("custNo").containsExactly("S1", "S2");
        assertThat(custBasisPlusService.getCustByBranchIdAndCustNoOrder("FDG", "S", 1)).extracting("custNo").containsExactly("S2", "S1");
        // The empty usageId acts as a wildcard here, leaving branch, customer and OU to filter.
        assertThat(lookUpQueryService.getCustByCustId("FDG", "DWI00028922", "2", "")).hasSize(1);
        assertThat(lookUpQueryService.getDictItemNameWithVerticalLineSeparate(Map.of("PRESCRIPTIONSCOPE", "0114|9|0501"))).containsValue("Rx|OTC");
    }
}
