/*
 * Groups layout widgets into chains per orientation (0 horizontal, 1 vertical). resolveAnchor
 * assigns a widget to a chain, then recurses through the widget's anchors via gatherChains, so
 * linked widgets join the same chain. chainsArray is shared, mutated state: chains are added,
 * merged and removed as the walk goes on. The other helpers look chains up by id and test size
 * behaviours.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.WidgetContainer;

import java.util.ArrayList;

public class ConstraintWidgetHelper {

  /**
   * Return the WidgetChain for a given widget
   */
  public static WidgetChain resolveAnchor(LayoutWidget widget, int orientation, ArrayList<WidgetChain> chainsArray, WidgetChain chainHead) {
    // -1 means the widget has no chain yet in this orientation.
    int chainId = (orientation == 0)
        ? widget.horizontalChainId
        : widget.verticalChainId;
    // If the widget already belongs to the current head's chain, the head is returned without any
    // further walking.
    if (chainId == -1 || (chainHead != null && chainId == chainHead.chainId)) {
      if (chainId != -1) {
        return chainHead; // we've already processed this chain, move along.
      }
    } else {
      // If the widget already belongs to a different chain, the current head is merged with it and
      // the head is removed from the list. That chain then becomes the head.
      for (int j = 0; j < chainsArray.size(); j++) {
        WidgetChain chain = chainsArray.get(j);
        if (chain.chainId == chainId) {
          if (chainHead != null) {
            chainHead.merge(orientation, chain);
            chainsArray.remove(chainHead);
          }
          chainHead = chain;
          break;
        }
      }
    }
    // With no head, the first child of a container that already has a chain id in this orientation
    // lends its chain. Otherwise a new chain is created, and the head is appended to chainsArray.
    if (chainHead == null) {
      // look for a child of the container that already has a chain id
      if (widget instanceof WidgetContainer) {
        WidgetContainer container = (WidgetContainer) widget;
        int widgetsCount = container.childCount;
        int newChainId = -1;
        for (int i = 0; i < widgetsCount; i++) {
          LayoutWidget w = container.children[i];
          if (orientation == 0) {
            if (w.horizontalChainId != -1) {
              newChainId = w.horizontalChainId;
              break;
            }
          }
          if (orientation == 1) {
            if (w.verticalChainId != -1) {
              newChainId = w.verticalChainId;
              break;
            }
          }
        }
        if (newChainId != -1) {
          for (int j = 0; j < chainsArray.size(); j++) {
            WidgetChain chain = chainsArray.get(j);
            if (chain.chainId == newChainId) {
              chainHead = chain;
              break;
            }
          }
        }
      }
      if (chainHead == null) {
        // if not found, create a new chain
        chainHead = new WidgetChain(orientation);
        chainsArray.add(chainHead);
      }
    }
    // Because addWidget gates the walk, recursion through anchors that point back to visited
    // widgets stops there.
    if (chainHead.addWidget(widget)) { // only process if the widget has not been processed yet
      // A line widget gathers chains in the perpendicular orientation: type 0 walks orientation 1,
      // and any other type walks 0.
      if (widget instanceof LineWidget) {
        LineWidget lineWidget = (LineWidget) widget;
        lineWidget.helper.gatherChains(lineWidget.type == 0 ? 1 : 0
            , chainsArray, chainHead);
      }
      // The chain id is stored before recursing, so a neighbour that leads back here hits the
      // early return above.
      if (orientation == 0) {
        widget.horizontalChainId = chainHead.chainId;
        widget.leftAnchor.gatherChains(orientation, chainsArray, chainHead);
        widget.rightAnchor.gatherChains(orientation, chainsArray, chainHead);
      } else {
        widget.verticalChainId = chainHead.chainId;
        widget.topAnchor.gatherChains(orientation, chainsArray, chainHead);
        widget.baselineAnchor.gatherChains(orientation, chainsArray, chainHead);
        widget.bottomAnchor.gatherChains(orientation, chainsArray, chainHead);
      }
      widget.centerAnchor.gatherChains(orientation, chainsArray, chainHead);
    }
    return chainHead;
  }

  /**
   * Find, if any, the chain with this chain id
   */
  public static WidgetChain findAnchorById(ArrayList<WidgetChain> chainsArray, int chainId) {
    // Linear scan that returns the first matching chain, or null when there is none or the list is
    // empty.
    int count = chainsArray.size();
    for (int i = 0; i < count; i++) {
      WidgetChain chain = chainsArray.get(i);
      if (chainId == chain.chainId) {
        return chain;
      }
    }
    return null;
  }

  /**
   * Return true if any of the horizontal / vertical dimensions can be dynamic
   */
  public static boolean hasDynamicDimension(LayoutWidget.SizeBehaviour horizontalBehavior,
                                            LayoutWidget.SizeBehaviour verticalBehavior,
                                            LayoutWidget.SizeBehaviour horizontalDimension,
                                            LayoutWidget.SizeBehaviour verticalDimension) {
    // An axis counts as resizable for FIXED or WRAP_CONTENT, or for MATCH_PARENT unless its
    // behaviour is WRAP_CONTENT. Any other value counts as not resizable, and the result is true
    // if either axis is resizable.
    boolean canResizeHorizontally = horizontalDimension == LayoutWidget.SizeBehaviour.FIXED
        || horizontalDimension == LayoutWidget.SizeBehaviour.WRAP_CONTENT
        || (horizontalDimension == LayoutWidget.SizeBehaviour.MATCH_PARENT
        && horizontalBehavior != LayoutWidget.SizeBehaviour.WRAP_CONTENT);

    boolean canResizeVertically = verticalDimension == LayoutWidget.SizeBehaviour.FIXED
        || verticalDimension == LayoutWidget.SizeBehaviour.WRAP_CONTENT
        || (verticalDimension == LayoutWidget.SizeBehaviour.MATCH_PARENT
        && verticalBehavior != LayoutWidget.SizeBehaviour.WRAP_CONTENT);
    return canResizeHorizontally || canResizeVertically;
  }

}
