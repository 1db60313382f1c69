package json

import nodes.JsonNode

// Reads one element, dispatching on the lexer's next token code; objects recurse through the scope.
internal fun JsonParser.elementReader(): DeepRecursiveFunction<Unit, JsonNode> =
    DeepRecursiveFunction {
        when (lexer.peekNextToken().toInt()) {
            1 -> readPrimitive(true)
            0 -> readPrimitive(false)
            // Passing this scope lets nested objects recurse without growing the thread stack.
            6 -> readElement(this)
            8 -> readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
