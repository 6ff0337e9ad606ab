package utility;

import static org.junit.Assert.assertEquals;

import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;
import org.junit.Test;

public class ModelAnalyzerTest {

    @Test
    public void sumsCostsReachedAlongFunctionPathsOnce() {
        assertEquals(14, new ModelAnalyzer().calculateTotalCost(new EGraphImpl(Example.model())), 0);
        assertEquals(0, new ModelAnalyzer().calculateTotalCost(null), 0);
    }
}
