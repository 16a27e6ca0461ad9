package selection

/**
 * Marks a listener that is told which item of a list was picked.
 */
interface ItemSelectListener
