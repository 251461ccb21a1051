/*
 * Remote home that creates widgets from an id, description and price, and finds them by id.
 */
package samples.ejb.bmp.simple.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface WidgetHome extends
javax.ejb.EJBHome {
	public Widget create(String widgetId,
		String description, double price)
		throws RemoteException, CreateException;

	/**
	 * The widget id serves as the primary key.
	 */
	public Widget findByPrimaryKey(
		String widgetId)
		throws FinderException, RemoteException;
}
