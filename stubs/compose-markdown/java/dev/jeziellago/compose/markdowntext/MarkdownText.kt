// Stands in for com.github.jeziellago:compose-markdown (not served): MarkdownText, which shows the
// markdown it is given. commonmark parses it; the blocks and inline styles (headings, paragraphs,
// lists, bold, italic, code, links) are rendered as plain styles of one AnnotatedString in a Text.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

/**
 * Takes only the markdown, while the library's MarkdownText also takes a modifier, a colour and a
 * link-click callback, which callers cannot pass here.
 */
@Composable
fun MarkdownText(markdown: String) {
    val text = remember(markdown) { markdownToAnnotatedString(markdown) }
    Text(text = text)
}

private fun markdownToAnnotatedString(markdown: String): AnnotatedString {
    // The parser is built without extensions, so tables and strikethrough stay literal text, while
    // the library renders both.
    val document = Parser.builder().build().parse(markdown)
    return buildAnnotatedString {
        val builder = this
        // Images have no visit of their own, so only their alt text is shown, while the library
        // loads the picture.
        document.accept(object : AbstractVisitor() {
            // Blocks are separated by one blank line, list items by a line break; the first block
            // of a list item follows its bullet, and a list's first item follows the list's break.
            private fun startBlock(node: Node) {
                if (builder.length == 0) return
                val parent = node.parent
                if ((parent is ListItem || node is ListItem) && node.previous == null) return
                builder.append(if (node is ListItem || parent is ListItem) "\n" else "\n\n")
            }

            private fun styled(style: SpanStyle, node: Node) {
                val index = builder.pushStyle(style)
                visitChildren(node)
                builder.pop(index)
            }

            override fun visit(heading: Heading) {
                startBlock(heading)
                val size = when (heading.level) {
                    1 -> 1.5.em
                    2 -> 1.3.em
                    3 -> 1.15.em
                    else -> 1.em
                }
                styled(SpanStyle(fontWeight = FontWeight.Bold, fontSize = size), heading)
            }

            override fun visit(paragraph: Paragraph) {
                startBlock(paragraph)
                visitChildren(paragraph)
            }

            override fun visit(blockQuote: BlockQuote) {
                startBlock(blockQuote)
                styled(SpanStyle(fontStyle = FontStyle.Italic), blockQuote)
            }

            override fun visit(bulletList: BulletList) {
                startBlock(bulletList)
                visitChildren(bulletList)
            }

            override fun visit(orderedList: OrderedList) {
                startBlock(orderedList)
                visitChildren(orderedList)
            }

            override fun visit(listItem: ListItem) {
                startBlock(listItem)
                // Nested lists are indented by their depth.
                builder.append("    ".repeat(generateSequence(listItem.parent) { it.parent }.count { it is ListItem }))
                val list = listItem.parent
                if (list is OrderedList) {
                    var number = list.markerStartNumber ?: 1
                    var item = list.firstChild
                    while (item != null && item !== listItem) {
                        number++
                        item = item.next
                    }
                    builder.append("$number. ")
                } else {
                    builder.append("• ")
                }
                visitChildren(listItem)
            }

            override fun visit(fencedCodeBlock: FencedCodeBlock) {
                startBlock(fencedCodeBlock)
                val index = builder.pushStyle(SpanStyle(fontFamily = FontFamily.Monospace))
                builder.append(fencedCodeBlock.literal.trimEnd('\n'))
                builder.pop(index)
            }

            override fun visit(indentedCodeBlock: IndentedCodeBlock) {
                startBlock(indentedCodeBlock)
                val index = builder.pushStyle(SpanStyle(fontFamily = FontFamily.Monospace))
                builder.append(indentedCodeBlock.literal.trimEnd('\n'))
                builder.pop(index)
            }

            override fun visit(thematicBreak: ThematicBreak) {
                startBlock(thematicBreak)
                builder.append("———")
            }

            override fun visit(strongEmphasis: StrongEmphasis) {
                styled(SpanStyle(fontWeight = FontWeight.Bold), strongEmphasis)
            }

            override fun visit(emphasis: Emphasis) {
                styled(SpanStyle(fontStyle = FontStyle.Italic), emphasis)
            }

            override fun visit(code: Code) {
                val index = builder.pushStyle(SpanStyle(fontFamily = FontFamily.Monospace))
                builder.append(code.literal)
                builder.pop(index)
            }

            override fun visit(link: Link) {
                // A link is only underlined and does nothing when tapped, while the library opens
                // it.
                styled(SpanStyle(textDecoration = TextDecoration.Underline), link)
            }

            override fun visit(text: org.commonmark.node.Text) {
                builder.append(text.literal)
            }

            override fun visit(softLineBreak: SoftLineBreak) {
                builder.append(" ")
            }

            override fun visit(hardLineBreak: HardLineBreak) {
                builder.append("\n")
            }
        })
    }
}
