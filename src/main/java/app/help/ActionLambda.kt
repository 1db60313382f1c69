package app.help

/** The name ReportScreen gives the report field's placeholder, BugReportSection's shared ReportPlaceholderText. */
object ActionLambda {
    @JvmField
    val empty = BugReportSection.blockedBoardItem
}
