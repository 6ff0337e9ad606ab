package utility;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class UsageCostCalculator {

    // Sums, over the given objects, the values of their attributes annotated as usage cost.
    public double calculateCost(List<EObject> eObjects) {
        // An empty list sums to 0.
        double cost = 0;
        for (EObject eObject : eObjects) {
            // getEAllAttributes includes inherited attributes, so subclasses of an annotated class
            // are also counted.
            for (EAttribute attribute : eObject.eClass().getEAllAttributes()) {
                // The source must match exactly the string Example.annotate builds.
                if (attribute.getEAnnotation("www.Annotations.de/UsageCost") != null)
                    cost += ((Number) eObject.eGet(attribute)).doubleValue();
            }
        }
        return cost;
    }
}
