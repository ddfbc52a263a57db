package ui.widgets;

import behavior.LayoutBehavior;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutBehavior {
   public static final int DEFAULT_VALUE = 0;

   protected BaseConstraintLayout() {
      // The superclass is constructed with a null context and null attributes.
      super(null, null);
   }
}
