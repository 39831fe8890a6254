package standin.bank;

/**
 * One area of the bank's REST paths (signing in, products, transfers, cards ...), in a file of its
 * own beside BankStandIn, which asks each area of its AREAS list in turn.
 */
interface Area {
    /** The reply to the call, or null where its path is not this area's. */
    BankStandIn.Reply route(BankStandIn.Call call);
}
