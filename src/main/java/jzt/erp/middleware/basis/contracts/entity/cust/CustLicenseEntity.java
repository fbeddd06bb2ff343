/*
 * JPA entity for the cust_license table, holding an id key and an authority value read and
 * replaced through its accessors.
 */
package jzt.erp.middleware.basis.contracts.entity.cust;

import jakarta.persistence.*;

@Entity
@Table(name = "cust_license")
public class CustLicenseEntity {
    @Id
    private Long id;
    private String authority;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
