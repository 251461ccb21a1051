/*
 * Bean-managed persistence for one storage bin row holding an id, a widget id and a quantity, kept
 * in a table reached through a DataSource looked up from the entity context. Every SQL statement
 * goes through query, which opens a connection per call, binds the arguments in order and returns
 * the first result row as a three-element array, or null. setEntityContext must run first, because
 * query reads context. ejbLoad fills row, which the getters read.
 */
package samples.ejb.bmp.simple.ejb;

import java.sql.*;

import javax.annotation.Resource;
import javax.ejb.*;
import javax.sql.*;

@Resource(name = "jdbc/db", type = DataSource.class)
public class StorageBinBean implements EntityBean {
	private EntityContext context;
	private Object[] row;

	public String ejbCreate(String binId, String widgetId, int quantity) {
		// Values bind in column order (id, widgetid, quantity), and the returned binId becomes the
		// primary key.
		query("INSERT INTO storagebin VALUES (?, ?, ?)", binId, widgetId, quantity);
		return binId;
	}

	public void ejbPostCreate(String binId, String widgetId, int quantity) {}

	public String ejbFindByPrimaryKey(String binId) throws FinderException {
		// query yields null when no row matches, which becomes ObjectNotFoundException.
		if (query("SELECT * FROM storagebin WHERE id = ?", binId) == null)
			throw new ObjectNotFoundException();
		return binId;
	}

	public String ejbFindByWidgetId(String widgetId) throws FinderException {
		Object[] row = query(
			"SELECT * FROM storagebin WHERE widgetid = ?", widgetId);
		if (row == null) throw new ObjectNotFoundException();
		// Only the first matching row counts, so one of several bins holding the same widget is
		// returned.
		return (String) row[0];
	}

	/**
	 * Valid only after ejbLoad has filled row.
	 */
	public String getWidgetId() { return (String) row[1]; }

	public int getQuantity() { return (Integer) row[2]; }

	public void ejbLoad() {
		row = query("SELECT * FROM storagebin WHERE id = ?", context.getPrimaryKey());
	}

	public void ejbRemove() {
		query("DELETE FROM storagebin WHERE id = ?", context.getPrimaryKey());
	}

	public void setEntityContext(EntityContext context) {
		this.context = context;
		// Runs whenever a context is set, so the table exists before any finder or insert.
		query("CREATE TABLE IF NOT EXISTS storagebin (id VARCHAR(32) PRIMARY KEY, widgetid VARCHAR(32), quantity INT)");
	}

	public void ejbStore() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void unsetEntityContext() {}

	private Object[] query(String sql, Object... values) {
		try (Connection c = ((DataSource) context.lookup("jdbc/db"))
			.getConnection();
			PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			// execute returns false for INSERT, DELETE and CREATE, giving null.
			if (!s.execute()) return null;
			ResultSet r = s.getResultSet();
			// Reads columns by position, matching the CREATE TABLE order.
			return r.next() ? new Object[] {r.getString(1),
				r.getString(2), r.getInt(3)} : null;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
}
