/*
 * Checks that an AtomicAdaptation prints as rule, type and index joined by underscores, and that
 * changing its type updates that name.
 */
package utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AtomicAdaptationTest {

	@Test
	public void namesRuleTypeAndIndex() {
		AtomicAdaptation adaptation = new AtomicAdaptation("R", 2, 5);
		assertEquals("R_2_5", adaptation.toString());
		adaptation.setAdaptationType(3);
		assertEquals("R_3_5", adaptation.toString());
	}
}
