/*
 * Runs plain SQL lookups for products, customers and dictionary items through a named-parameter
 * JDBC template, returning rows as column-name maps. The three row lookups are cached per argument
 * set, so repeating identical arguments returns the cached list without querying; the dictionary
 * lookup always queries.
 */
package jzt.erp.middleware.lookup.service;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class LookUpQueryService {
    @Autowired
    private NamedParameterJdbcTemplate defaultJdbcTemplate;

    @Cacheable("getByIsbn")
    public List<Map<String, Object>> getByIsbn(String isbn) {
        return defaultJdbcTemplate.queryForList("select * from prod_main where isbn = :isbn", Map.of("isbn", isbn));
    }

    @Cacheable("getCustByCustId")
    public List<Map<String, Object>> getCustByCustId(String branchId, String custId, String ouId, String usageId) {
        // An empty ouId or usageId matches every row, because the parameter then equals the
        // literal empty string; otherwise the column must equal it. Map.of rejects nulls, so
        // callers pass empty strings.
        return defaultJdbcTemplate.queryForList("select * from cust_main where branch_id = :branchId and cust_id = :custId and :ouId in ('', ou_id)"
                + " and :usageId in ('', usage_id)", Map.of("branchId", branchId, "custId", custId, "ouId", ouId, "usageId", usageId));
    }

    @Cacheable("getProdByProdNo")
    public List<Map<String, Object>> getProdByProdNo(String branchId, String prodNo, String ouId) {
        return defaultJdbcTemplate.queryForList("select * from prod_main where branch_id = :branchId and prod_no = :prodNo and :ouId in ('', ou_id)",
                Map.of("branchId", branchId, "prodNo", prodNo, "ouId", ouId));
    }

    public Map<String, String> getDictItemNameWithVerticalLineSeparate(Map<String, String> param) {
        Map<String, String> names = new HashMap<>();
        // Pipe-separated codes become a comma list for find_in_set, names come back in the listed
        // code order, and are rejoined with pipes; codes without an item contribute nothing.
        param.forEach((dictType, itemCodes) -> names.put(dictType, String.join("|", defaultJdbcTemplate.queryForList("select item_name from dict_item"
                + " where dict_type = :dictType and find_in_set(item_code, :itemCodes) order by find_in_set(item_code, :itemCodes)",
                Map.of("dictType", dictType, "itemCodes", itemCodes.replace('|', ',')), String.class))));
        return names;
    }
}
