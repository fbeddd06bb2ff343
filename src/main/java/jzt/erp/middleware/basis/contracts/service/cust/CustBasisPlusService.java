/*
 * Spring Data repository for CustMainEntity offering a JPQL lookup by four identifiers and a
 * derived custNo prefix query, whose sort direction a default method chooses from an int flag.
 */
package jzt.erp.middleware.basis.contracts.service.cust;

import java.util.List;

import jzt.erp.middleware.basis.contracts.entity.cust.CustMainEntity;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface CustBasisPlusService extends JpaRepository<CustMainEntity, Long> {
    /**
     * Expects at most one match; several matching rows make Spring Data throw instead of choosing
     * one.
     */
    @Query("from CustMainEntity where custId = :custId and branchId = :branchId and ouId = :ouId and usageId = :usageId")
    CustMainEntity getCustByCustIdBranchIdOuIdUsageId(String custId, String branchId, String ouId, String usageId);

    List<CustMainEntity> findByBranchIdAndCustNoStartingWith(String branchId, String custNo, Sort sort);

    /**
     * Order 0 sorts custNo ascending and any other value descending; with prefix S, order 1 gives
     * S2 then S1.
     */
    default List<CustMainEntity> getCustByBranchIdAndCustNoOrder(String branchId, String custNo, int order) {
        return findByBranchIdAndCustNoStartingWith(branchId, custNo, Sort.by(order == 0 ? Sort.Direction.ASC : Sort.Direction.DESC, "custNo"));
    }
}
