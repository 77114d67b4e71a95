/*
 * Defines fixed pieces of the transfer screens as top-level composable lambdas: search, filter and
 * clear icons, delete-all and delete-history actions, pair-code prompts, a disconnect icon, a
 * circular header badge and a continue-sharing note. None of them take parameters, so each draws
 * the same content every time it is called. The two objects at the end re-expose some of these
 * lambdas through @JvmField, so Java code can read them as static fields without getters. Each
 * field refers to the same lambda instance as its top-level value.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Icon with no content description. */
internal val searchIconLambda: @Composable () -> Unit = {
    Icon(y6.a_2.s(), contentDescription = null)
}

/** Icon described as "Filter files". */
internal val filterLambda: @Composable () -> Unit = {
    Icon(K4.b_2.O(), contentDescription = "Filter files")
}

/** Red "Delete all" label. */
internal val deleteAllLambda: @Composable () -> Unit = {
    Text(
        text = "Delete all",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        color = Color(0xFFEF4444),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** Red delete-history icon. */
internal val deleteHistoryLambda: @Composable () -> Unit = {
    Icon(
        imageVector = a8.b_2.o(),
        contentDescription = "Delete history",
        modifier = Modifier.size(18.dp),
        tint = Color(0xFFEF4444)
    )
}

/** Icon and "Copy pair code" label in the theme's primary colour. */
internal val copyPairCodeLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(11.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label both use the theme's primary colour, so they change together with
        // the theme.
        Icon(
            imageVector = z4.b_2.t(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // Adds a fixed 7dp gap between the 16dp icon and the label.
        Spacer(Modifier.width(7.dp))
        // This label is the only content in this lambda that is not an icon.
        Text(
            text = "Copy pair code",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/** "Pair code" text. */
internal val pairCodeLambda: @Composable () -> Unit = {
    Text("Pair code")
}

/** "Enter 6 digit pair code" text. */
internal val enterPairCodeLambda: @Composable () -> Unit = {
    Text("Enter 6 digit pair code")
}

/** Icon with no content description. */
internal val pairIconLambda: @Composable () -> Unit = {
    Icon(K4.b_2.T(), contentDescription = null)
}

/** Red icon described as "Disconnect". */
internal val disconnectLambda: @Composable () -> Unit = {
    Icon(a.a_2.s(), contentDescription = "Disconnect", tint = Color(0xFFEF4444))
}

/** Accent-tinted icon inside a circular badge. */
internal val headerLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(46.dp)
            .clip(CircleShape)
            .background(AccentColor.copy(alpha = 0.14f)),
        contentAlignment = Alignment.Center
    ) {
        // The badge uses the same imageVector source as disconnectLambda. A 24dp icon centred in a
        // 46dp circle leaves an 11dp margin on each side, since (46 - 24) / 2 = 11. The badge
        // behind it is AccentColor at 14% alpha.
        Icon(
            imageVector = a.a_2.s(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AccentColor
        )
    }
}

/** 'Continue Sharing' title with a short explanation beneath it. */
internal val continueSharingLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The title is larger and bold, while the note below it is smaller and muted, so the two
        // read as a heading and its explanation.
        Text(
            text = "Continue Sharing",
            color = TitleColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // The note sits 6dp below the title because of the Column's spacedBy arrangement.
        Text(
            text = "Connection stays active and transfers keep running.",
            color = MutedTextColor,
            fontSize = 10.sp
        )
    }
}

/** "Search files" text. */
internal val searchFilesLambda: @Composable () -> Unit = {
    Text("Search files")
}

/** The search field's clear button icon. */
internal val clearSearchLambda: @Composable () -> Unit = {
    Icon(a8.b_2.n(), contentDescription = "Clear search")
}

/** The file's lambdas as TextStyles (Java) reads them, static fields of a class TransferScreens. */
object TransferScreens {
    /**
     * Each field is set when the object is first accessed. It takes its value from the top-level
     * val, so Java callers and Kotlin callers share the same lambda instance.
     */
    @JvmField val searchIconLambda = app.transfer.searchIconLambda
    @JvmField val filterLambda = app.transfer.filterLambda
    @JvmField val deleteAllLambda = app.transfer.deleteAllLambda
    @JvmField val deleteHistoryLambda = app.transfer.deleteHistoryLambda
    @JvmField val copyPairCodeLambda = app.transfer.copyPairCodeLambda
    @JvmField val pairCodeLambda = app.transfer.pairCodeLambda
    @JvmField val enterPairCodeLambda = app.transfer.enterPairCodeLambda
    @JvmField val pairIconLambda = app.transfer.pairIconLambda
    @JvmField val disconnectLambda = app.transfer.disconnectLambda
    @JvmField val headerLambda = app.transfer.headerLambda
    @JvmField val continueSharingLambda = app.transfer.continueSharingLambda
    /**
     * searchFilesLambda is plain Text with the default style, unlike the styled labels above.
     */
    @JvmField val searchFilesLambda = app.transfer.searchFilesLambda
    @JvmField val clearSearchLambda = app.transfer.clearSearchLambda
}

/** The Disconnect Phone dialog's keep-sharing block as DisconnectDialogLambda reads it. */
object ShellComposables {
    /**
     * This field is the same instance as continueSharingLambda, so changing that lambda also
     * changes the content this field exposes.
     */
    @JvmField val disconnectCancelContent = app.transfer.continueSharingLambda
}
