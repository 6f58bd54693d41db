/*
 * Stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), which JDKs after 7 no longer
 * carry. MzaDatabaseImporter opens the older program's Access file through it with the URL
 * "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=<file>;...". This driver takes the file
 * from DBQ= and opens it with UCanAccess, which reads Access files in pure Java. As the bridge over
 * the Access ODBC driver did, getString of a Yes/No column gives "1" or "0".
 */
package sun.jdbc.odbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ucanaccess.jdbc.UcanaccessDriver;

public class JdbcOdbcDriver implements Driver {

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:odbc:");
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Matcher file = Pattern.compile("DBQ=([^;}]*)", Pattern.CASE_INSENSITIVE).matcher(url);
		if (!file.find()) {
			throw new SQLException("No DBQ=<file> in " + url);
		}
		// user and password of the ODBC call are Access workgroup logins, which UCanAccess does not
		// take (its own user names the in-memory copy it keeps of the file): they are not passed on
		Connection access = new UcanaccessDriver().connect(UcanaccessDriver.URL_PREFIX + file.group(1).trim(), new Properties());
		return (Connection) wrap(access, Connection.class);
	}

	/**
	 * Hands every call on to target; statements and result sets it returns are wrapped too, and a
	 * result set's getString of a BOOLEAN column answers "1" or "0".
	 */
	private static Object wrap(final Object target, Class<?> type) {
		return Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Object result;
				try {
					result = method.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				if (method.getReturnType() == Statement.class || method.getReturnType() == ResultSet.class) {
					return result == null ? null : wrap(result, method.getReturnType());
				}
				if (method.getName().equals("getString") && result != null) {
					ResultSet rs = (ResultSet) target;
					int column = args[0] instanceof String ? rs.findColumn((String) args[0]) : (Integer) args[0];
					if (rs.getMetaData().getColumnType(column) == Types.BOOLEAN) {
						return rs.getBoolean(column) ? "1" : "0";
					}
				}
				return result;
			}
		});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 2;
	}

	public int getMinorVersion() {
		return 1;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
