/*
 * Gives ConstraintLayout subclasses a shared base that also implements LayoutBehavior, passing
 * context and attributes straight to ConstraintLayout.
 */
package ui.widgets;

import behavior.LayoutBehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutBehavior {
   public static final int DEFAULT_VALUE = 0;

   protected BaseConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
