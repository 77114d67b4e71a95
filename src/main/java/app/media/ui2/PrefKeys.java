/*
 * Builds, once at class initialization, a large set of static ComposableLambda wrappers for
 * image-editor icons and labels, player controls and dialog buttons. Each wrapper pairs a fixed
 * integer literal with a content object and false. Content comes from new EditorIconContent
 * objects given a case number, shared ControlsLambda and DialogButtonLambdas members, singleton
 * ButtonContent instances, and one object returned by ScreenContentLambda5.Companion.lambda29().
 * Nothing is computed beyond reading or creating these objects, and callers only read the final
 * fields.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

/**
 * Abstract with only static fields, so it serves as a holder; touching any field runs the whole
 * static block, which creates every EditorIconContent object at once.
 */
public abstract class PrefKeys {
   public static final ComposableLambda fillBoxLambda;
   public static final ComposableLambda closeIconLambda;
   public static final ComposableLambda removeImageIconLambda;
   public static final ComposableLambda previousImageButtonLambda;
   public static final ComposableLambda nextImageButtonLambda;
   public static final ComposableLambda addCircleIconLambda;
   public static final ComposableLambda progressFillItemLambda;
   public static final ComposableLambda alignmentIconLambda;
   /**
    * Unlike its neighbours, this field's content comes from a factory call rather than from a
    * static field or a constructor.
    */
   public static final ComposableLambda screenContentLambda29;
   public static final ComposableLambda rotateLeftIconLambda;
   public static final ComposableLambda mirrorIconLambda;
   public static final ComposableLambda resetCropIconLambda;
   /**
    * spacer48Lambda and spacer52Lambda are EditorIconContent cases 3 and 6; the numbers in their
    * names are not their case numbers.
    */
   public static final ComposableLambda spacer48Lambda;
   public static final ComposableLambda closeTimerIconLambda;
   public static final ComposableLambda startSliderIconLambda;
   public static final ComposableLambda spacer52Lambda;
   public static final ComposableLambda closeTextButtonLambda;
   public static final ComposableLambda closeCropIconLambda;
   public static final ComposableLambda applyFilledButtonLambda;
   public static final ComposableLambda previewUnavailableTextLambda;
   public static final ComposableLambda sliderStartIconLambda;
   public static final ComposableLambda resetCropTextLambda;
   /**
    * cropIcon16Lambda uses case 12 and cropIconLambda uses case 19; they are separate content
    * objects.
    */
   public static final ComposableLambda cropIcon16Lambda;
   public static final ComposableLambda zoomInTextLambda;
   public static final ComposableLambda zoomIconLambda;
   public static final ComposableLambda zoomOutTextLambda;
   public static final ComposableLambda rotateIconLambda;
   public static final ComposableLambda rotateLeftTextLambda;
   public static final ComposableLambda cropIconLambda;
   /**
    * iconRLambda holds EditorIconContent case 20.
    */
   public static final ComposableLambda iconRLambda;
   public static final ComposableLambda flipIconLambda;
   public static final ComposableLambda flipHTextLambda;
   public static final ComposableLambda mirrorIconAltLambda;
   public static final ComposableLambda flipVTextLambda;
   /**
    * mirrorIconLambda, mirrorIconAltLambda and mirrorIconSmallLambda use cases 1, 23 and 25, which
    * are three separate objects.
    */
   public static final ComposableLambda mirrorIconSmallLambda;
   public static final ComposableLambda addTextTextLambda;
   public static final ComposableLambda stickerIconLambda;
   public static final ComposableLambda emojiStickerTextLambda;
   public static final ComposableLambda emojiEmotionsIconLambda;
   public static final ComposableLambda drawLabelLambda;
   public static final ComposableLambda placeholderIconLambda;
   public static final ComposableLambda blurBrushLabelLambda;
   public static final ComposableLambda menuIconLambda;
   public static final ComposableLambda moreIconLambda;
   /**
    * The content for this field is ButtonContent.APPLY, while applyFilledButtonLambda uses the
    * different ButtonContent.APPLY_FILLED_BUTTON.
    */
   public static final ComposableLambda applySetupButtonLambda;
   public static final ComposableLambda exportMp4ButtonLambda;
   public static final ComposableLambda resetTextButtonLambda;
   public static final ComposableLambda doneButtonLambda;
   public static final ComposableLambda doneTextButtonLambda;
   /**
    * colorBrushBoxLambda wraps a ControlsLambda member, although it is declared among the
    * DialogButtonLambdas wrappers.
    */
   public static final ComposableLambda colorBrushBoxLambda;
   public static final ComposableLambda addButtonLambda;
   public static final ComposableLambda cancelButtonLambda;
   public static final ComposableLambda addTextLabelLambda;
   public static final ComposableLambda writeCaptionLabelLambda;
   public static final ComposableLambda closePlayerButtonLambda;
   public static final ComposableLambda previousButtonLambda;
   public static final ComposableLambda back10ButtonLambda;
   public static final ComposableLambda forward10ButtonLambda;
   public static final ComposableLambda nextButtonLambda;
   public static final ComposableLambda backButtonLambda;
   public static final ComposableLambda fitButtonLambda;
   public static final ComposableLambda previousSlotButtonLambda;
   public static final ComposableLambda nextSlotButtonLambda;
   public static final ComposableLambda buttonRLambda;
   public static final ComposableLambda closeButtonLambda;
   public static final ComposableLambda applySubtitleButtonLambda;
   public static final ComposableLambda boostButtonLambda;
   public static final ComposableLambda equalizerButtonLambda;
   public static final ComposableLambda boostButtonSecondaryLambda;
   public static final ComposableLambda equalizerButtonSecondaryLambda;

   static {
      // EditorIconContent takes a case number, and the numbers 0 through 29 each appear exactly
      // once in this block. The number written at each construction, not the field's position,
      // decides which case a field gets: fillBox is declared first but gets 8, and closeCropIcon
      // gets 7.
      EditorIconContent fillBox = new EditorIconContent(8);
      // Each wrapper pairs one integer literal with one content object, and the literals all
      // differ within this class, so an edit should keep each literal next to the content it is
      // paired with.
      fillBoxLambda = new ComposableLambda(698134400, fillBox, false);
      EditorIconContent closeIcon = new EditorIconContent(18);
      closeIconLambda = new ComposableLambda(1883702605, closeIcon, false);
      // Case 29 is the highest number used and is taken here, third in the block, while case 28
      // goes to emojiStickerText near the end.
      EditorIconContent removeImageIcon = new EditorIconContent(29);
      removeImageIconLambda = new ComposableLambda(-1483849895, removeImageIcon, false);
      // No new object is created for ControlsLambda members; the wrapper holds the instance that
      // ControlsLambda already owns, unlike the fresh EditorIconContent objects around it.
      ControlsLambda previousImageButton = ControlsLambda.PreviousImageButton;
      previousImageButtonLambda = new ComposableLambda(1190679113, previousImageButton, false);
      ControlsLambda nextImageButton = ControlsLambda.NextImageButton;
      nextImageButtonLambda = new ComposableLambda(-1808467520, nextImageButton, false);
      ControlsLambda addCircleIcon = ControlsLambda.AddCircleIcon;
      addCircleIconLambda = new ComposableLambda(1576528305, addCircleIcon, false);
      // progressFillItem is the first DialogButtonLambdas member used; the rest, from
      // resetTextButton on, come later in the block.
      DialogButtonLambdas progressFillItem = DialogButtonLambdas.progressFillItem;
      progressFillItemLambda = new ComposableLambda(-1717379762, progressFillItem, false);
      ControlsLambda alignmentIcon = ControlsLambda.AlignmentIcon;
      alignmentIconLambda = new ComposableLambda(72942961, alignmentIcon, false);
      // lambda29() is called during this class's initialization, so anything it does runs at this
      // point in the sequence, before the rotate and mirror icons below are created.
      ScreenContentLambda5 screenContent29 = ScreenContentLambda5.Companion.lambda29();
      screenContentLambda29 = new ComposableLambda(1435273480, screenContent29, false);
      // Cases 0 to 6 are assigned in order from here, then 7, then 9 to 17 and 19 to 28, skipping
      // 8, 18 and 29, which were used above; two ButtonContent wrappers interrupt the run.
      EditorIconContent rotateLeftIcon = new EditorIconContent(0);
      rotateLeftIconLambda = new ComposableLambda(178758827, rotateLeftIcon, false);
      EditorIconContent mirrorIcon = new EditorIconContent(1);
      mirrorIconLambda = new ComposableLambda(917402786, mirrorIcon, false);
      EditorIconContent resetCropIcon = new EditorIconContent(2);
      resetCropIconLambda = new ComposableLambda(1276817123, resetCropIcon, false);
      EditorIconContent spacer48 = new EditorIconContent(3);
      spacer48Lambda = new ComposableLambda(1559594122, spacer48, false);
      EditorIconContent closeTimerIcon = new EditorIconContent(4);
      closeTimerIconLambda = new ComposableLambda(-237264398, closeTimerIcon, false);
      EditorIconContent startSliderIcon = new EditorIconContent(5);
      startSliderIconLambda = new ComposableLambda(-495713367, startSliderIcon, false);
      EditorIconContent spacer52 = new EditorIconContent(6);
      spacer52Lambda = new ComposableLambda(-1396176391, spacer52, false);
      // ButtonContent entries are reached through a nested INSTANCE field, so each wrapper holds
      // that singleton rather than a new object.
      ButtonContent closeTextButton = ButtonContent.CLOSE_TEXT_BUTTON.INSTANCE;
      closeTextButtonLambda = new ComposableLambda(21826569, closeTextButton, false);
      EditorIconContent closeCropIcon = new EditorIconContent(7);
      closeCropIconLambda = new ComposableLambda(-1365806592, closeCropIcon, false);
      ButtonContent applyFilledButton = ButtonContent.APPLY_FILLED_BUTTON.INSTANCE;
      applyFilledButtonLambda = new ComposableLambda(-479533747, applyFilledButton, false);
      EditorIconContent previewUnavailableText = new EditorIconContent(9);
      previewUnavailableTextLambda = new ComposableLambda(1764571363, previewUnavailableText, false);
      EditorIconContent sliderStartIcon = new EditorIconContent(10);
      sliderStartIconLambda = new ComposableLambda(-742906820, sliderStartIcon, false);
      EditorIconContent resetCropText = new EditorIconContent(11);
      resetCropTextLambda = new ComposableLambda(1059974435, resetCropText, false);
      EditorIconContent cropIcon16 = new EditorIconContent(12);
      cropIcon16Lambda = new ComposableLambda(-260643456, cropIcon16, false);
      EditorIconContent zoomInText = new EditorIconContent(13);
      // Text and icon fields alternate in this stretch, but all of them come from
      // EditorIconContent; only the case number tells them apart.
      zoomInTextLambda = new ComposableLambda(2008267596, zoomInText, false);
      EditorIconContent zoomIcon = new EditorIconContent(14);
      zoomIconLambda = new ComposableLambda(-90173335, zoomIcon, false);
      EditorIconContent zoomOutText = new EditorIconContent(15);
      zoomOutTextLambda = new ComposableLambda(266043755, zoomOutText, false);
      EditorIconContent rotateIcon = new EditorIconContent(16);
      rotateIconLambda = new ComposableLambda(-1832397176, rotateIcon, false);
      EditorIconContent rotateLeftText = new EditorIconContent(17);
      rotateLeftTextLambda = new ComposableLambda(307278799, rotateLeftText, false);
      // Case 18 is skipped here because closeIcon already took it near the top of the block.
      EditorIconContent cropIcon = new EditorIconContent(19);
      cropIconLambda = new ComposableLambda(-1126610798, cropIcon, false);
      EditorIconContent iconR = new EditorIconContent(20);
      iconRLambda = new ComposableLambda(994660230, iconR, false);
      EditorIconContent flipIcon = new EditorIconContent(21);
      flipIconLambda = new ComposableLambda(1711259529, flipIcon, false);
      EditorIconContent flipHText = new EditorIconContent(22);
      flipHTextLambda = new ComposableLambda(1097137223, flipHText, false);
      EditorIconContent mirrorIconAlt = new EditorIconContent(23);
      mirrorIconAltLambda = new ComposableLambda(1813736522, mirrorIconAlt, false);
      EditorIconContent flipVText = new EditorIconContent(24);
      flipVTextLambda = new ComposableLambda(1199614216, flipVText, false);
      EditorIconContent mirrorIconSmall = new EditorIconContent(25);
      mirrorIconSmallLambda = new ComposableLambda(1916213515, mirrorIconSmall, false);
      EditorIconContent addTextText = new EditorIconContent(26);
      addTextTextLambda = new ComposableLambda(-618062126, addTextText, false);
      EditorIconContent stickerIcon = new EditorIconContent(27);
      stickerIconLambda = new ComposableLambda(-165973227, stickerIcon, false);
      EditorIconContent emojiStickerText = new EditorIconContent(28);
      emojiStickerTextLambda = new ComposableLambda(1813347337, emojiStickerText, false);
      // The EditorIconContent cases end above; the rest of the block mixes ControlsLambda,
      // ButtonContent and DialogButtonLambdas sources.
      ControlsLambda emojiEmotionsIcon = ControlsLambda.EmojiEmotionsIcon;
      emojiEmotionsIconLambda = new ComposableLambda(-1815884916, emojiEmotionsIcon, false);
      ControlsLambda drawLabel = ControlsLambda.DrawLabel;
      drawLabelLambda = new ComposableLambda(-1339272374, drawLabel, false);
      ControlsLambda placeholderIcon = ControlsLambda.PlaceholderIcon;
      placeholderIconLambda = new ComposableLambda(-673537331, placeholderIcon, false);
      ControlsLambda blurBrushLabel = ControlsLambda.BlurBrushLabel;
      blurBrushLabelLambda = new ComposableLambda(-196924789, blurBrushLabel, false);
      ControlsLambda menuIcon = ControlsLambda.MenuIcon;
      menuIconLambda = new ComposableLambda(468810254, menuIcon, false);
      ControlsLambda moreIcon = ControlsLambda.MoreIcon;
      moreIconLambda = new ComposableLambda(1611157839, moreIcon, false);
      // APPLY and EXPORT_MP4_BUTTON are the last two ButtonContent singletons used, and the four
      // used in this class are all different.
      ButtonContent applySetupButton = ButtonContent.APPLY.INSTANCE;
      applySetupButtonLambda = new ComposableLambda(2016181817, applySetupButton, false);
      ButtonContent exportMp4Button = ButtonContent.EXPORT_MP4_BUTTON.INSTANCE;
      exportMp4ButtonLambda = new ComposableLambda(-146581641, exportMp4Button, false);
      // resetTextButton, doneButton and doneTextButton are three separate DialogButtonLambdas
      // members with separate keys, so the two done wrappers are not interchangeable.
      DialogButtonLambdas resetTextButton = DialogButtonLambdas.resetTextButton;
      resetTextButtonLambda = new ComposableLambda(-2104534451, resetTextButton, false);
      DialogButtonLambdas doneButton = DialogButtonLambdas.doneButton;
      doneButtonLambda = new ComposableLambda(545361438, doneButton, false);
      DialogButtonLambdas doneTextButton = DialogButtonLambdas.doneTextButton;
      doneTextButtonLambda = new ComposableLambda(906521678, doneTextButton, false);
      ControlsLambda colorBrushBox = ControlsLambda.ColorBrushBox;
      colorBrushBoxLambda = new ComposableLambda(-1770287319, colorBrushBox, false);
      DialogButtonLambdas addButton = DialogButtonLambdas.addButton;
      addButtonLambda = new ComposableLambda(-969382287, addButton, false);
      DialogButtonLambdas cancelButton = DialogButtonLambdas.cancelButton;
      cancelButtonLambda = new ComposableLambda(-202207422, cancelButton, false);
      ControlsLambda addTextLabel = ControlsLambda.AddTextLabel;
      addTextLabelLambda = new ComposableLambda(162509533, addTextLabel, false);
      ControlsLambda writeCaptionLabel = ControlsLambda.WriteCaptionLabel;
      writeCaptionLabelLambda = new ComposableLambda(408146723, writeCaptionLabel, false);
      // The player controls from here to CloseButton are ControlsLambda members, wrapped in the
      // same order in which their fields are declared.
      ControlsLambda closePlayerButton = ControlsLambda.ClosePlayerButton;
      closePlayerButtonLambda = new ComposableLambda(530262740, closePlayerButton, false);
      ControlsLambda previousButton = ControlsLambda.PreviousButton;
      previousButtonLambda = new ComposableLambda(1507512210, previousButton, false);
      ControlsLambda back10Button = ControlsLambda.Back10Button;
      back10ButtonLambda = new ComposableLambda(1568323017, back10Button, false);
      ControlsLambda forward10Button = ControlsLambda.Forward10Button;
      forward10ButtonLambda = new ComposableLambda(1105797579, forward10Button, false);
      ControlsLambda nextButton = ControlsLambda.NextButton;
      nextButtonLambda = new ComposableLambda(874534860, nextButton, false);
      ControlsLambda backButton = ControlsLambda.BackButton;
      backButtonLambda = new ComposableLambda(-1991679046, backButton, false);
      ControlsLambda fitButton = ControlsLambda.FitButton;
      fitButtonLambda = new ComposableLambda(-597473710, fitButton, false);
      ControlsLambda previousSlotButton = ControlsLambda.PreviousSlotButton;
      previousSlotButtonLambda = new ComposableLambda(-1370911618, previousSlotButton, false);
      ControlsLambda nextSlotButton = ControlsLambda.NextSlotButton;
      nextSlotButtonLambda = new ComposableLambda(-921490039, nextSlotButton, false);
      // The local and the field use the name buttonR, while the content read is
      // ControlsLambda.FitSlotButton.
      ControlsLambda buttonR = ControlsLambda.FitSlotButton;
      buttonRLambda = new ComposableLambda(2023883186, buttonR, false);
      ControlsLambda closeButton = ControlsLambda.CloseButton;
      closeButtonLambda = new ComposableLambda(-493296091, closeButton, false);
      // The final five wrappers all come from DialogButtonLambdas; boost and equalizer each have a
      // primary and a Secondary member, wrapped separately with different keys.
      DialogButtonLambdas applySubtitleButton = DialogButtonLambdas.applySubtitleButton;
      applySubtitleButtonLambda = new ComposableLambda(403196302, applySubtitleButton, false);
      DialogButtonLambdas boostButton = DialogButtonLambdas.boostButton;
      boostButtonLambda = new ComposableLambda(1982601077, boostButton, false);
      DialogButtonLambdas equalizerButton = DialogButtonLambdas.equalizerButton;
      equalizerButtonLambda = new ComposableLambda(758883116, equalizerButton, false);
      DialogButtonLambdas boostButtonSecondary = DialogButtonLambdas.boostButtonSecondary;
      boostButtonSecondaryLambda = new ComposableLambda(-1593071892, boostButtonSecondary, false);
      DialogButtonLambdas equalizerButtonSecondary = DialogButtonLambdas.equalizerButtonSecondary;
      // Last assignment; each final field above must be assigned exactly once in this block for
      // the class to compile.
      equalizerButtonSecondaryLambda = new ComposableLambda(-746464861, equalizerButtonSecondary, false);
   }
}
