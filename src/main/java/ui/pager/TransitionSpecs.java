/*
 * Holds sixteen shared W.b_2 instances. They are named as enter and exit pairs for the bounce,
 * fade, flip, pan, rotate, scale, shake and slide effects. Each is built from an int, a singleton
 * from ToolbarActions or DialogButtonLabels, and false. All of them are created once when the
 * class loads.
 */
package ui.pager;

public abstract class TransitionSpecs {
   /**
    * Four instances are set in their declarations and twelve in the static block. Java runs both
    * in text order, and every field is assigned before class initialization ends.
    */
   public static final W.b_2 enterBounceSpec = new W.b_2(-1345688862, ToolbarActions.EmptyIcon.INSTANCE, false);
   public static final W.b_2 enterFadeSpec = new W.b_2(728285263, ToolbarActions.BackIcon.INSTANCE, false);
   public static final W.b_2 enterFlipSpec;
   public static final W.b_2 enterPanSpec;
   public static final W.b_2 enterRotateSpec;
   public static final W.b_2 enterScaleSpec;
   public static final W.b_2 enterShakeSpec;
   public static final W.b_2 enterSlideSpec;
   public static final W.b_2 exitBounceSpec = new W.b_2(-1538465010, ToolbarActions.AutoSavedLabel.INSTANCE, false);
   public static final W.b_2 exitFadeSpec = new W.b_2(-1850722, ToolbarActions.SearchIcon.INSTANCE, false);
   public static final W.b_2 exitFlipSpec;
   public static final W.b_2 exitPanSpec;
   public static final W.b_2 exitRotateSpec;
   public static final W.b_2 exitScaleSpec;
   public static final W.b_2 exitShakeSpec;
   public static final W.b_2 exitSlideSpec;

   static {
      // The singleton each field receives is the one listed here, whatever the effect name
      // suggests, so changing one means editing its line in this block.
      enterSlideSpec = new W.b_2(-880327197, ToolbarActions.MoreIcon.INSTANCE, false);
      exitSlideSpec = new W.b_2(-1513018042, ToolbarActions.CloseTimerIcon.INSTANCE, false);
      enterScaleSpec = new W.b_2(2103690621, ToolbarActions.ApplyTimerIcon.INSTANCE, false);
      exitScaleSpec = new W.b_2(1205404785, ToolbarActions.ExitIcon.INSTANCE, false);
      enterRotateSpec = new W.b_2(160275765, DialogButtonLabels.GoLabel.INSTANCE, false);
      exitRotateSpec = new W.b_2(808868535, DialogButtonLabels.CancelLabel.INSTANCE, false);
      enterPanSpec = new W.b_2(-207879940, ToolbarActions.SearchLabel.INSTANCE, false);
      exitPanSpec = new W.b_2(-1717497267, ToolbarActions.PageNumberLabel.INSTANCE, false);
      enterShakeSpec = new W.b_2(1888135562, ToolbarActions.CloudDoneIcon.INSTANCE, false);
      exitShakeSpec = new W.b_2(-1108158882, DialogButtonLabels.DoneLabel.INSTANCE, false);
      enterFlipSpec = new W.b_2(1576494181, ToolbarActions.DetailsLabel.INSTANCE, false);
      exitFlipSpec = new W.b_2(562486150, DialogButtonLabels.GoBackLabel.INSTANCE, false);
   }
}
