package app.coins

/** How drawStatusChip lays a status out: a row (name, value/total) or a badge. */
enum class LabelKind { Row, Chip }
