package selection

/**
 * What the span typeface block of ComposeLambdaHolder (kind 2) holds its paragraph by: the captured
 * paragraph intrinsics (ui-text's AndroidParagraphIntrinsics, paragraph.TextIntrinsics) as value.
 */
class ParagraphRef(@JvmField val value: Any?)
