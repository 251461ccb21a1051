/*
 * Remote interface exposing a storage bin's widget id and stored quantity.
 */
package samples.ejb.bmp.simple.ejb;

import java.rmi.RemoteException;

public interface StorageBin extends javax.ejb.EJBObject {

  public String getWidgetId() throws RemoteException;
  public int getQuantity() throws RemoteException;

}
