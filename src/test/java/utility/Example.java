/*
 * Builds a small Ecore metamodel and one instance of it in code, with annotations marking the
 * source class, the cost attribute and the call reference, then prints a cost total and an
 * adaptation's name; the tests reuse model(), link() and FACTORY.
 */
package utility;

import java.util.List;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.henshin.interpreter.impl.EGraphImpl;

// The start: builds a small model and prints what the jobs compute.
public class Example {
    static final EcoreFactory FACTORY = EcoreFactory.eINSTANCE;

    public static void main(String[] args) {
        // Wraps the model in a Henshin graph; ModelAnalyzerTest expects 14 for this model.
        System.out.println("Total cost: " + new ModelAnalyzer().calculateTotalCost(new EGraphImpl(model())));
        AtomicAdaptation adaptation = new AtomicAdaptation("R", 2, 5);
        System.out.print(adaptation + ", as type 3: ");
        adaptation.setAdaptationType(3);
        System.out.println(adaptation);
    }

    // A root holds a source and f1 to f4, costing 1, 2, 4, 8, 16: the source calls f1,
    // f1 calls f2, f2 calls the source (a cycle) and f3, and only "uses" f4. Total 14.
    static EObject model() {
        EClass root = FACTORY.createEClass(), function = FACTORY.createEClass(), source = FACTORY.createEClass();
        // EcoreUtil.create below builds instances through their class's package factory, so the
        // classes need a package.
        FACTORY.createEPackage().getEClassifiers().addAll(List.of(root, function, source));
        // Source inherits cost, uses and calls, so a source object fits into the function-typed
        // lists.
        source.getESuperTypes().add(function);
        annotate(source, "FunctionsSource");
        feature(root, FACTORY.createEReference(), "children", function).setContainment(true);
        EAttribute cost = feature(function, FACTORY.createEAttribute(), "cost", EcorePackage.Literals.EDOUBLE);
        annotate(cost, "UsageCost");
        feature(function, FACTORY.createEReference(), "uses", function);
        // Only calls is marked as a path; uses stays a plain reference.
        annotate(feature(function, FACTORY.createEReference(), "calls", function), "FunctionPath");

        EObject model = EcoreUtil.create(root);
        for (int i = 0; i < 5; i++) {
            EObject child = EcoreUtil.create(i == 0 ? source : function);
            // Costs 1, 2, 4, 8 and 16 are distinct powers of two, so any total shows exactly which
            // functions were summed.
            child.eSet(cost, (double) (1 << i));
            link(model, "children", child);
        }
        // Children keep insertion order, so index 0 is the source and index 4 is f4.
        List<EObject> f = model.eContents();
        link(f.get(0), "calls", f.get(1));
        link(f.get(1), "calls", f.get(2));
        link(f.get(2), "calls", f.get(0));
        link(f.get(2), "calls", f.get(3));
        link(f.get(2), "uses", f.get(4));
        return model;
    }

    static <T extends EStructuralFeature> T feature(EClass owner, T feature, String name, EClassifier type) {
        feature.setName(name);
        feature.setEType(type);
        // References become unbounded lists, which link relies on; attributes hold one value.
        feature.setUpperBound(feature instanceof EReference ? -1 : 1);
        owner.getEStructuralFeatures().add(feature);
        return feature;
    }

    static void annotate(EModelElement element, String name) {
        element.getEAnnotations().add(FACTORY.createEAnnotation());
        // Sets the source of the first annotation, which is the new one only because each element
        // here is annotated once.
        element.getEAnnotations().get(0).setSource("www.Annotations.de/" + name);
    }

    @SuppressWarnings("unchecked")
    static void link(EObject from, String name, EObject to) {
        ((List<EObject>) from.eGet(from.eClass().getEStructuralFeature(name))).add(to);
    }
}
