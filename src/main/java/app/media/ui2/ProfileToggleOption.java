/*
 * Holds the label, icon, checked flag and change callback for one toggle row, with equality,
 * hashing and text built from all four values.
 */
package app.media.ui2;

import com.google.android.gms.internal.ads.ts;

public final class ProfileToggleOption {
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean checked;
    /**
     * Typed Object, though the constructor only accepts a Function1.
     */
    public final Object onCheckedChange;

    public ProfileToggleOption(String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange) {
        this.label = label;
        this.icon = icon;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * label, icon and onCheckedChange must be non-null, because equals and hashCode call methods
     * on them.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProfileToggleOption) && this.label.equals(((ProfileToggleOption) obj).label) && this.icon.equals(((ProfileToggleOption) obj).icon) && this.checked == ((ProfileToggleOption) obj).checked && this.onCheckedChange.equals(((ProfileToggleOption) obj).onCheckedChange);
        }
        return true;
    }

    public final int hashCode() {
        // The label and icon hashes are combined first with multiplier 31. That result is passed
        // with 31 and checked to ts.g, and the callback's hash is added to it.
        return this.onCheckedChange.hashCode() + ts.g((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31, 31, this.checked);
    }

    public final String toString() {
        return "VyoraProfileToggleOption(label=" + this.label + ", icon=" + this.icon + ", checked=" + this.checked + ", onCheckedChange=" + this.onCheckedChange + ")";
    }
}
