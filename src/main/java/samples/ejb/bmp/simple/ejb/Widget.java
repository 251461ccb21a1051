/*
 * Remote interface exposing a widget's price and description to clients.
 */
package samples.ejb.bmp.simple.ejb;

import java.rmi.RemoteException;

public interface Widget extends javax.ejb.EJBObject {

  public double getPrice() throws RemoteException;
  public String getDescription() throws RemoteException;

}
