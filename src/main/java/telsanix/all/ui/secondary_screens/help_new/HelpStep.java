/*
 * Stages of the help flow, declared as list, form, then finish.
 */
package telsanix.all.ui.secondary_screens.help_new;

public enum HelpStep {
    HELP_LIST,
    HELP_FORM,
    FINISH
}
