/*
 * Creates two bins through the home looked up by JNDI, then checks that each finder returns the
 * matching bin's stored values.
 */
package samples.ejb.bmp.simple.ejb;

import javax.naming.InitialContext;

public class StorageBinTest {
	public void testFinders() throws Exception {
		StorageBinHome home = (StorageBinHome) new InitialContext()
			.lookup("StorageBinRemoteHome");
		home.create("b1", "w1", 5);
		home.create("b2", "w2", 7);
		assert home.findByWidgetId("w2").getQuantity() == 7;
		assert home.findByPrimaryKey("b1").getWidgetId().equals("w1");
	}
}
