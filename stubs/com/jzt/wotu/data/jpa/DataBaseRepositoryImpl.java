// Stand-in for the framework's base repository.
package com.jzt.wotu.data.jpa;

import jakarta.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.*;

/**
 * Only forwards both constructor arguments to SimpleJpaRepository, adding nothing.
 */
public class DataBaseRepositoryImpl<T, ID> extends SimpleJpaRepository<T, ID> {
    public DataBaseRepositoryImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }
}
