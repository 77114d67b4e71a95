/*
 * Builds the parts of the phone-to-phone pairing screen: a badge, the mode tabs, a progress row
 * with the code's countdown, the connection steps, the shown pair code with its copy button, the
 * code input, a connecting spinner and the session card. None of them keeps state. Each draws from
 * its arguments and reports taps through the lambdas it is given, so the caller owns the selected
 * tab, the step count, the countdown and the typed code. Colours mix the caller's color with
 * ShareColors.accent, which marks selected or active parts.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.SessionRow
import app.transfer.ShareColors
import app.transfer.copyPairCodeLambda
import app.transfer.enterPairCodeLambda
import app.transfer.pairCodeLambda
import app.transfer.pairIconLambda

/** The pairing screen's corner badge ("Mobile only"). */
@Composable
fun PlatformBadge(text: String) {
    // background comes before padding, so the tinted fill covers the padded area. The 99 dp
    // corners turn any badge height into a pill. The text colour is a fixed value written here,
    // not taken from ShareColors.
    Text(
        text,
        modifier = Modifier
            .background(ShareColors.accent.copy(alpha = 0.16f), RoundedCornerShape(99.dp))
            .padding(horizontal = 9.dp, vertical = 5.dp),
        color = Color(0xFF38D7FF),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** One of the two pairing modes (My QR or Scan QR, and Pair Code). */
@Composable
fun ModeTab(label: String, selected: Boolean, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so its sizing applies before the fixed 40 dp height.
    // clickable is last, so the whole rounded box takes taps.
    Box(
        modifier = modifier
            .height(40.dp)
            .background(if (selected) ShareColors.accent else Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A selected tab shows white text on the accent. Other tabs show color at 70% alpha on a
        // faint white fill.
        Text(label, color = if (selected) Color.White else color.copy(alpha = 0.7f), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Where pairing stands: three dots, the first [step] of them lit, and how long the shown code has
 * left ([secondsLeft], the countdown that makes a new one).
 */
@Composable
fun StepDots(secondsLeft: Int, step: Int, color: Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A dot is lit when its index (0 to 2) is below step. For example, step 0 lights none,
        // step 2 the first two, and 3 or more lights all three.
        repeat(3) { index ->
            Box(
                Modifier.size(7.dp).background(
                    if (index < step) ShareColors.accent else color.copy(alpha = 0.2f),
                    CircleShape,
                ),
            )
        }
        // secondsLeft is printed as given, so a value of 0 reads "New code in 0s".
        Text(
            "New code in ${secondsLeft}s",
            modifier = Modifier.padding(start = 6.dp),
            color = color.copy(alpha = 0.56f),
            fontSize = 10.sp,
        )
    }
}

/** How to connect: the three steps on the other phone (TransferScreenContentLambda's eighth body). */
@Composable
fun PairHint(color: Color) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Text("How to connect?", color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        // The three steps are fixed text, drawn in order as dimmer lines under the heading.
        listOf(
            "1. Tap Receive Files on the other phone",
            "2. Scan this QR code or enter pair code",
            "3. Wait for secure connection",
        ).forEach { Text(it, color = color.copy(alpha = 0.62f), fontSize = 11.sp) }
    }
}

/** This phone's pair code, large, with Copy pair code under it. */
@Composable
fun PairCodeDisplay(code: String, color: Color, onCopy: () -> Unit) {
    // The border comes before the padding, so the 14 dp gap sits inside the 1 dp accent outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, ShareColors.accent.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
            .padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text("Pair code", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
        // The code is split into groups of three for reading: "123456" shows as "123 456", and
        // "1234567" as "123 456 7". The testTag lets UI tests find this text.
        Text(
            code.chunked(3).joinToString(" "),
            modifier = Modifier.testTag("pair_code"),
            color = color,
            fontSize = 34.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 4.sp,
        )
        // The button's label comes from copyPairCodeLambda. The copying itself is up to onCopy.
        TextButton(onClick = onCopy, content = { copyPairCodeLambda() })
    }
}

/** The other phone's code, typed: Done submits it. */
@Composable
fun PairCodeInput(value: String, color: Color, onValueChange: (String) -> Unit, onSubmit: () -> Unit) {
    // The field shows only value, so onValueChange must store the new text or typing is lost. Done
    // on the keyboard calls onSubmit. An ASCII keyboard is requested, but the text is not filtered
    // here.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().testTag("pair_code_input"),
        label = pairCodeLambda,
        placeholder = enterPairCodeLambda,
        leadingIcon = pairIconLambda,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit() }),
        textStyle = androidx.compose.ui.text.TextStyle(color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 3.sp),
    )
}

/** A connection attempt running: a spinner and the phone it waits for. */
@Composable
fun ConnectingIndicator(name: String, color: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // No progress value is given, so the spinner is indeterminate. At 18 dp it sits beside the
        // line of text.
        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        // name is put in as is, so an empty name reads "Connecting to ...".
        Text("Connecting to $name...", color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

/** This phone's session (SessionRow) on a faint card. */
@Composable
fun SessionStatus(session: LocalSession, color: Color) {
    // A faint white card sits behind SessionRow, which draws the session in the given color.
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = Color.White.copy(alpha = 0.05f)) {
        SessionRow(session, color)
    }
}
