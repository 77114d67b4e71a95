// androidx.compose.material3.TextFieldColors under its R8 name.
package L

import androidx.compose.material3.TextFieldColors

typealias s3_2 = TextFieldColors
