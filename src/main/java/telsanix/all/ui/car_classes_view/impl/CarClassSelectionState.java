/*
 * Names three car class selection states: Selected, NotSelected and InsideSelected.
 */
package telsanix.all.ui.car_classes_view.impl;

public enum CarClassSelectionState {
    Selected,
    NotSelected,
    InsideSelected
}
