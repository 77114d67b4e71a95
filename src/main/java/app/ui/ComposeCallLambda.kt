/*
 * Stores the arguments of one icon, button or row call and replays that call with a composer. Each
 * secondary constructor fixes a case id and packs its arguments into first, label and dataSource,
 * whose contents depend on the case rather than on their names. Invoke casts them back per case.
 * Every branch also receives packedValue and the recomputed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.callbacks.EntryCallback
import app.data.EntryRecord
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.painter.Painter
import app.model.ItemModel
import androidx.compose.ui.text.TextStyle
import app.screen.ScreenModel
import app.settings.SettingOption
import app.shared.detailRow
import app.shared.entryRow
import app.shared.iconActionButton
import app.shared.labeledIconButton
import app.shared.stateRow
import app.shared.titledIcon
import app.shared.valueRow
import app.viewmodel.ViewState

/**
 * Repete a chamada de ícone ou de linha escolhida por [caseId], com a máscara de alteração atualizada.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCallLambda private constructor(
    val caseId: Int,
    val first: Any?,
    val label: Any?,
    val dataSource: Any?,
    val packedValue: Long,
    val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Cases 2 and 6 have no dedicated constructor, so they are built here. First, label and
     * callback then hold an EntryRecord, a ScreenModel and an EntryCallback, or a ViewState, an
     * ItemModel and a function.
     */
    constructor(
        first: Any?,
        packedValue: Long,
        label: Any?,
        callback: Function1<*, Unit>,
        flags: Int,
        caseId: Int,
    ) : this(caseId, first, label, callback, packedValue, flags)

    constructor(label: String, packedValue: Long, onChange: Function1<*, Unit>, option: SettingOption, flags: Int) :
        this(3, onChange, label, option, packedValue, flags)

    /**
     * Case 1 stores the text in first and the title in label, and detailRow takes the title first.
     */
    constructor(title: String, text: String, style: TextStyle, packedValue: Long, flags: Int) :
        this(1, text, title, style, packedValue, flags)

    /**
     * Case 7 has no branch of its own and reaches titledIcon through the else branch.
     */
    constructor(label: String, icon: ImageVector, packedValue: Long, spec: Modifier, flags: Int) :
        this(7, icon, label, spec, packedValue, flags)

    /**
     * Case 4 keeps the click callback in label and the modifier in dataSource, so invoke reads
     * them crosswise.
     */
    constructor(icon: ImageVector, packedValue: Long, modifier: Modifier, onClick: () -> Unit, flags: Int) :
        this(4, icon, onClick, modifier, packedValue, flags)

    constructor(icon: ImageVector, label: String, packedValue: Long, onClick: () -> Unit, flags: Int) :
        this(5, icon, label, onClick, packedValue, flags)

    constructor(painter: Painter, label: String, modifier: Modifier, packedValue: Long, flags: Int) :
        this(0, painter, label, modifier, packedValue, flags)

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Flags gets its lowest bit set (0 becomes 1), goes
        // through updateChangedFlags, and the result is passed to every branch.
        val resolved = updateChangedFlags(flags or 1)
        when (caseId) {
            0 -> tintedIcon(first as Painter, label as String, dataSource as Modifier, packedValue, composer, resolved)
            1 -> {
                detailRow(label as String, first as String, dataSource as TextStyle, packedValue, composer, resolved)
            }
            2 -> {
                entryRow(first as EntryRecord, packedValue, label as ScreenModel, dataSource as EntryCallback, composer, resolved)
            }
            3 -> {
                valueRow(label as String, packedValue, first as Function1<*, Unit>, dataSource as SettingOption, composer, resolved)
            }
            4 -> {
                iconActionButton(first as ImageVector, packedValue, dataSource as Modifier, label as () -> Unit, composer, resolved)
            }
            5 -> {
                labeledIconButton(first as ImageVector, label as String, packedValue, dataSource as () -> Unit, composer, resolved)
            }
            6 -> {
                stateRow(first as ViewState, packedValue, label as ItemModel, dataSource as Function1<*, Unit>, composer, resolved)
            }
            else -> {
                titledIcon(label as String, first as ImageVector, packedValue, dataSource as Modifier, composer, resolved)
            }
        }
    }
}
