package utility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentsEList;
import org.eclipse.emf.henshin.interpreter.EGraph;

public class ModelAnalyzer {
    List<EObject> visited = new ArrayList<EObject>();
    List<EObject> selected = new ArrayList<EObject>();
    int counter = 0;

    public double calculateTotalCost(EGraph graph) {
        double totalCost = 0;
        if (graph != null) {
            EObject sourceNode = identifySourceNode(graph);

            // Each call starts afresh, so a reused analyzer gives the total of this graph alone.
            visited.clear();
            selected.clear();
            if (sourceNode != null)
                listObjects(sourceNode);

            totalCost += new UsageCostCalculator().calculateCost(selected);
        }
        return totalCost;
    }

    private EObject identifySourceNode(EGraph graph) {
        // Only direct children of the first root are searched; returns null if none has the source
        // annotation.
        for (EObject eObject : graph.getRoots().get(0).eContents()) {
            if (eObject.eClass().getEAnnotation("www.Annotations.de/FunctionsSource") != null)
                return eObject;
        }

        return null;

    }

    // Follows cross references along features annotated as function paths and collects the reached objects.
    private void listObjects(EObject eObject) {
        // The start object is marked visited only on the first call, so recursion never re-adds it
        // and cycles back to the source stop.
        if (visited.size() == 0)
            visited.add(eObject);


        EContentsEList.FeatureIterator<EObject> iterator = (EContentsEList.FeatureIterator<EObject>) eObject.eCrossReferences().iterator();

        while (iterator.hasNext()) {
            EObject eCrossReferencedObject = iterator.next();
            // An object is visited at most once; only objects reached along annotated features
            // are marked visited and selected.
            if (visited.indexOf(eCrossReferencedObject) == -1) {
                if (iterator.feature() != null)
                    if (iterator.feature().getEAnnotation("www.Annotations.de/FunctionPath") != null) {
                        visited.add(eCrossReferencedObject);
                        selected.add(eCrossReferencedObject);
                        listObjects(eCrossReferencedObject);
                    }

            }
        }
    }
}
