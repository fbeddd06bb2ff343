/*
 * Boots a Spring Boot application that scans both the jzt.erp and com.jzt.wotu package trees for
 * components, JPA repositories built on DataBaseRepositoryImpl, entities, MyBatis mappers and
 * Redis repositories. It also registers one primary named-parameter JDBC template. main starts the
 * context and prints a success banner to standard output once run returns.
 */
package jzt.erp;

import com.jzt.wotu.data.jpa.DataBaseRepositoryImpl;

import javax.sql.DataSource;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.Banner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Primary;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.redis.repository.configuration.EnableRedisRepositories;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

@SpringBootApplication(scanBasePackages = {"jzt.erp","com.jzt.wotu"})
@EnableConfigurationProperties
@EnableJpaRepositories( repositoryBaseClass = DataBaseRepositoryImpl.class, basePackages = {"jzt.erp","com.jzt.wotu"} )
@EntityScan({"com.jzt.wotu","jzt.erp"})
@MapperScan({"com.jzt.wotu.data.dao","jzt.erp.**.mapper","jzt.erp.***.mapper"})
@EnableAspectJAutoProxy(proxyTargetClass = true)
@EnableCaching
//开启Redis的repository，basePackages看具体实际情况配置
@EnableRedisRepositories(basePackages = {"jzt.erp.**.repository.redis"})
public class StartAppUnitTest {
    private final static Logger log = LoggerFactory.getLogger(StartAppUnitTest.class);

    public static void main(String[] args) {
        SpringApplication application = new SpringApplication(StartAppUnitTest.class);
        // Turns off Spring's startup banner, so the only banner is the one printed below.
        application.setBannerMode(Banner.Mode.OFF);
        // run returns only after the context has started, and a startup failure throws out of
        // main, so the lines below print only on success.
        application.run(args);
        System.out.println("============================================================================================");
        System.out.println("============================================================================================");
        System.out.println("============================================================================================");
        System.out.println("==============================启动成功***StartBasisApp***启动成功==============================");
        System.out.println("============================================================================================");
    }

    // Marked primary so that any unqualified injection of NamedParameterJdbcTemplate gets this
    // instance, which wraps whichever DataSource bean is injected.
    @Bean(name = "defaultJdbcTemplate")
    @Primary
    public NamedParameterJdbcTemplate defaultJdbcTemplate(DataSource dataSource) {
        return new NamedParameterJdbcTemplate(dataSource);
    }
}
