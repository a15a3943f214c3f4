// Stand-in for the JDBC-ODBC bridge, which Java 17 no longer has: a driver for jdbc:odbc:<dsn> URLs
// that maps the DSN to the JDBC URL of the setting odbc.<dsn> (a system property) and hands on to
// that URL's driver. By default the DSN is an H2 database of its name in the working directory,
// made on first use with the schema <dsn>.sql of the class path.
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
    static final String PREFIX = "jdbc:odbc:";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** the JDBC URL that a DSN stands for */
    static String target(String dsn)
    {
        return System.getProperty("odbc." + dsn,
            "jdbc:h2:./" + dsn + ";INIT=RUNSCRIPT FROM 'classpath:/" + dsn + ".sql'");
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url)) return null;
        return DriverManager.getConnection(target(url.substring(PREFIX.length())), info);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
    public int getMajorVersion() { return 1; }
    public int getMinorVersion() { return 0; }
    public boolean jdbcCompliant() { return false; }
    public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
