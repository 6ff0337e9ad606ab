/*
 * Checks ModelAnalyzer totals on the example model, on null and on a bare object, that one
 * analyzer carries nothing between graphs, and that a function reached by two links counts once.
 */
package utility;

import static org.junit.Assert.assertEquals;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;
import org.junit.Test;

public class ModelAnalyzerTest {

    @Test
    public void sumsCostsReachedAlongFunctionPathsOnce() {
        assertEquals(14, new ModelAnalyzer().calculateTotalCost(new EGraphImpl(Example.model())), 0);
        // A null graph yields zero rather than an exception.
        assertEquals(0, new ModelAnalyzer().calculateTotalCost(null), 0);
        // a root with no source node
        assertEquals(0, new ModelAnalyzer().calculateTotalCost(new EGraphImpl(Example.FACTORY.createEObject())), 0);
    }

    @Test
    public void givesEachGraphItsOwnTotal() {
        ModelAnalyzer analyzer = new ModelAnalyzer();
        // The first result is discarded; the second graph must not add to it.
        analyzer.calculateTotalCost(new EGraphImpl(Example.model()));
        assertEquals(14, analyzer.calculateTotalCost(new EGraphImpl(Example.model())), 0);
    }

    @Test
    public void countsObjectAlsoReachedAlongFunctionPathOnce() {
        EObject model = Example.model();
        // f2 "uses" f4 (listed first) and now calls it too
        Example.link(model.eContents().get(2), "calls", model.eContents().get(4));
        // 30 is the usual 14 plus f4's cost of 16.
        assertEquals(30, new ModelAnalyzer().calculateTotalCost(new EGraphImpl(model)), 0);
    }
}
