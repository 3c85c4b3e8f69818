/*
 * Groups ConstraintWidgets into a chain along one orientation and measures how much space that
 * group needs. Each chain takes a unique id from a static counter. addWidget collects widgets
 * without duplicates. merge and resolveConnections move a chain's widgets into the chain named by
 * headId and label each widget with that chain's id. measure runs a LinearSystem over the first
 * widget's container and all the widgets, and returns the difference between two solved values of
 * the container.
 */
package unnamed;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.Chain;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetChain {
    /**
     * Shared by every chain and only ever incremented here, so ids start at 0 and never repeat
     * while the class is loaded.
     */
    public static int nextId = 0;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public int chainId = -1;
    public int orientation = 0;
    public ArrayList<WidgetBounds> measures = null;
    /**
     * -1 means no target chain; merge sets it to the chain this one was merged into.
     */
    public int headId = -1;

    public WidgetChain(int orientation2) {
        int i = nextId;
        nextId = i + 1;
        this.chainId = i;
        this.orientation = orientation2;
    }

    public boolean addWidget(ConstraintWidget widget) {
        // Linear scan using equals; a duplicate is refused and false is returned.
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    public void resolveConnections(ArrayList<WidgetChain> chains) {
        int size = this.widgets.size();
        // Merging needs both a target id and at least one widget; every listed chain whose id
        // equals headId receives them.
        if (!(this.headId == -1 || size <= 0)) {
            for (int count = 0; count < chains.size(); count++) {
                WidgetChain widgetChain = chains.get(count);
                if (this.headId == widgetChain.chainId) {
                    merge(this.orientation, widgetChain);
                }
            }
        }
        // Uses the size read before merging, so only a chain that was empty from the start removes
        // itself; a chain that merged stays in the list.
        if (size == 0) {
            chains.remove(this);
        }
    }

    public int measure(LinearSystem cw, int orientation2) {
        int startSolverValue;
        int endSolverValue;
        if (this.widgets.size() == 0) {
            return 0;
        }
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        // Requires the first widget's U to be a ConstraintWidgetContainer, or the cast throws.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) arrayList.get(0).U;
        cw.u();
        container.d(cw, false);
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).d(cw, false);
        }
        // The orientation2 argument, not the chain's own orientation field, selects the axis;
        // chain constraints apply only when the container's counter for that axis is positive.
        if (orientation2 == 0 && container.z0 > 0) {
            Chain.applyChainConstraints(container, cw, arrayList, 0);
        }
        if (orientation2 == 1 && container.A0 > 0) {
            Chain.applyChainConstraints(container, cw, arrayList, 1);
        }
        try {
            // A solver exception is printed and not rethrown, so the results are still read from
            // whatever state the solver reached.
            cw.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilt on every call, so it only holds the bounds from the latest measurement.
        this.measures = new ArrayList<>();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ConstraintWidget widget = arrayList.get(i2);
            WidgetBounds WidgetBounds = new WidgetBounds(widget, cw, orientation2);
            this.measures.add(WidgetBounds);
        }
        if (orientation2 == 0) {
            startSolverValue = cw.o(container.I);
            endSolverValue = cw.o(container.K);
            cw.u();
        } else {
            startSolverValue = cw.o(container.J);
            endSolverValue = cw.o(container.L);
            cw.u();
        }
        // Example: solved values of 20 and 320 give a size of 300 for the measured axis.
        return endSolverValue - startSolverValue;
    }

    public void merge(int orientation2, WidgetChain chain) {
        // This chain keeps its own widgets, and addWidget skips any the target already holds.
        for (ConstraintWidget widget : this.widgets) {
            chain.addWidget(widget);
            if (orientation2 == 0) {
                // Orientation 0 writes o0; any other value writes p0.
                widget.o0 = chain.chainId;
            } else {
                widget.p0 = chain.chainId;
            }
        }
        this.headId = chain.chainId;
    }

    @Override
    public String toString() {
        // Example: a vertical chain with id 3 and widgets whose i0 are a and b prints "Vertical
        // [3] < a b >".
        String result = (this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown") + " [" + this.chainId + "] <";
        for (ConstraintWidget widget : this.widgets) {
            result = result + " " + widget.i0;
        }
        return result + " >";
    }

    public class WidgetBounds {
        public WidgetBounds(ConstraintWidget widget, LinearSystem solverVariables, int orientation) {
            new WeakReference<>(widget);
            solverVariables.o(widget.I);
            solverVariables.o(widget.J);
            solverVariables.o(widget.K);
            solverVariables.o(widget.L);
            solverVariables.o(widget.M);
        }
    }
}
