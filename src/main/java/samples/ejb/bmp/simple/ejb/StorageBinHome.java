/*
 * Remote home that creates storage bins and locates them by bin id or widget id.
 */
package samples.ejb.bmp.simple.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface StorageBinHome extends
javax.ejb.EJBHome {
	public StorageBin create(String binId,
		String widgetId, int quantity)
		throws RemoteException, CreateException;

	public StorageBin findByPrimaryKey(
		String binId)
		throws FinderException, RemoteException;

	/**
	 * Returns one bin, not a collection, for the given widget.
	 */
	public StorageBin findByWidgetId(
		String widgetId)
		throws FinderException, RemoteException;
}
