/*
 * Runs a MainActivity task chosen by kind: 0 calls runScheduledAction, and any other kind advances
 * pendingCount toward 100.
 */
package app.ui.handlers;

import com.garvato.moussa.dicfrarscience.MainActivity;

public final class ProgressRunnable implements Runnable {
  public final int kind;
  public final MainActivity project;

  public ProgressRunnable(MainActivity mainActivity, int i) {
    this.kind = i;
    this.project = mainActivity;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        this.project.runScheduledAction();
        return;
      default:
        MainActivity mainActivity = this.project;
        // Each step sleeps 100 ms before updating progressDialog, so starting from 0 the bar
        // reaches 100 after about ten seconds. An interrupt is printed and the loop goes on.
        while (mainActivity.pendingCount < 100) {
          mainActivity.pendingCount++;
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          mainActivity.progressDialog.setProgress(mainActivity.pendingCount);
        }
    }
  }
}
