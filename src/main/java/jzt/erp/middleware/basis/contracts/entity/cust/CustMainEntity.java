/*
 * JPA entity for cust_main rows, keyed by id, carrying branch, customer, OU, usage and number
 * identifiers plus a settable address, and owning its license rows.
 */
package jzt.erp.middleware.basis.contracts.entity.cust;

import jakarta.persistence.*;
import java.util.List;

@Entity
@Table(name = "cust_main")
public class CustMainEntity {
    @Id
    private Long id;
    private String branchId;
    private String custId;
    private String custNo;
    private String ouId;
    private String usageId;
    private String custAdd;
    /**
     * Licenses load eagerly with every customer and follow its persist, merge and remove through
     * cascade ALL; the cust_main_id foreign key lives in cust_license.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "cust_main_id")
    private List<CustLicenseEntity> licenseInfos;

    public void setCustAdd(String custAdd) {
        this.custAdd = custAdd;
    }

    public List<CustLicenseEntity> getLicenseInfos() {
        return licenseInfos;
    }
}
