/*
 * Captures an AlertController and two views at construction, so that a later run() can hand the
 * controller's A value and both views, in that order, to the static AlertController.c.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertSetupTask implements Runnable {

    public final AlertController alertController;

    public final View contentView;

    public final View buttonView;

    public AlertSetupTask(AlertController alertController, View contentView, View buttonView) {
        this.alertController = alertController;
        this.contentView = contentView;
        this.buttonView = buttonView;
    }

    @Override
    public void run() {
        AlertController.c(alertController.A, this.contentView, this.buttonView);
    }
}
