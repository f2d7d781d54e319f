/*
 * Reports Plaid bank-linking and account-list events to analytics, tagging each with the user's
 * Cognito identity when it can be read. Every public method builds a list of name/value pairs,
 * skipping any nullable argument that is null, and hands it to trackWithCognitoId. That method
 * reads the identity on an I/O thread through getCognitoId, appends it as cognitoID and then calls
 * the inherited track. If the read fails, the event is still sent without the identity. Account
 * and institution lists are flattened to JSON strings by two private helpers and attached as
 * single properties.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.model.Account
import com.solsaren.client.model.AuthedFinancialInstitution
import com.solsaren.client.model.PlaidFinancialAccount
import org.json.JSONArray
import org.json.JSONObject
import rx.Single
import rx.schedulers.Schedulers

open class PlaidAnalyticsService(analyticsProvidersDAO: AnalyticsProvidersDAO, cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider)
    : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    /**
     * Kept as a property so getCognitoId can read the identity; the same provider is also given to
     * the superclass constructor.
     */
    val cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider

    /**
     * Choices from the account edit menu; analyticValue is what accountsClickEditAccount sends as
     * the action property.
     */
    enum class AccountsListAction(val analyticValue: String) {
        DisconnectTransactions("disconnectTransactions"),
        ConnectTransactions("connectTransactions"),
        TurnOffTransfers("turnOffTransfers"),
        TurnOnTransfers("turnOnTransfers"),
        Cancel("cancel")
    }

    /**
     * Choices on the linked-accounts screen; transactionsAccountListOptions sends analyticValue as
     * the action property.
     */
    enum class PlaidAccountsListAction(val analyticValue: String) {
        LinkAnotherBankAccount("linkAnotherBankAccount"),
        ExitGalneRix("exitGalneRix"),
        LinkAndEnable("linkAndEnable"),
        Exit("exit"),
        Cancel("cancel"),
    }

    /**
     * Wraps the provider's identityId read in a Single and subscribes on the I/O scheduler, so the
     * lookup does not run on the caller's thread; any exception from the read becomes onError
     * instead of being thrown.
     */
    private fun getCognitoId(): Single<String> {
        return Single.create(Single.OnSubscribe<String> { subscriber ->
            try {
                subscriber.onSuccess(cognitoCachingCredentialsProvider.identityId)
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }).subscribeOn(Schedulers.io())
    }

    /**
     * The subscription is not kept, so the event is sent later on the I/O thread and cannot be
     * cancelled. The default is a new empty list on each call. A list passed in is changed after
     * this returns, so callers should not reuse it.
     */
    open fun trackWithCognitoId(eventName: String, properties: MutableList<Pair<String, Any>> = ArrayList()) {
        getCognitoId().subscribe({ cognitoId ->
            properties.add(Pair("cognitoID", cognitoId))
            track(eventName, *(properties.toTypedArray()))
        }, {
            track(eventName, *(properties.toTypedArray()))
        })
    }

    /**
     * Events with no extra data pass only a name and rely on the default empty property list.
     */
    fun transactionsDoshValue() {
        trackWithCognitoId("TransactionsDoshValue")
    }

    fun transactionsClickConnectAccount() {        
        trackWithCognitoId("TransactionsClickConnectAccount")
    }
    
    fun transactionsDoshValueClose() {
        trackWithCognitoId("TransactionsDoshValueClose")
    }
    
    fun transactionsPlaidSecurity() {
        trackWithCognitoId("TransactionsPlaidSecurity")
    }
    
    fun transactionsPlaidClose() {
        trackWithCognitoId("TransactionsPlaidClose")
    }

    /**
     * Each nullable argument is added only when non-null, so a null name leaves that key out
     * rather than sending a null value; the bank-login methods below follow the same pattern.
     */
    fun transactionsSelectBank(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsSelectBank", properties)
    }

    fun transactionsSearchInstitution(searchName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        searchName?.let {
            val searchNamePair = Pair("searchName", it)
            properties.add(searchNamePair)
        }
        trackWithCognitoId("TransactionsSearchInstitution", properties)
    }

    /**
     * Shares one event name with transactionsSelectBankExitSelectDifferentBank; only the action
     * value, bankNotSupported or searchDifferentBank, tells them apart.
     */
    fun transactionsSelectBankExitBankNotSupported() {
        val properties = ArrayList<Pair<String, Any>>()
        val actionPair = Pair("action", "bankNotSupported")
        properties.add(actionPair)
        trackWithCognitoId("transactionsSelectBankExit", properties)
    }

    fun transactionsSelectBankExitSelectDifferentBank() {
        val properties = ArrayList<Pair<String, Any>>()
        val actionPair = Pair("action", "searchDifferentBank")
        properties.add(actionPair)
        trackWithCognitoId("transactionsSelectBankExit", properties)
    }

    fun transactionsBankLogin(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLogin", properties)
    }

    fun transactionsBankLoginLoading(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLoginLoading", properties)
    }

    /**
     * Like the other bank-login events, plus mfaType when the caller supplies it.
     */
    fun transactionsBankLoginMFA(institutionID: String?, institutionName: String?, mfaType: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        mfaType?.let {
            val mfaTypePair = Pair("mfaType", it)
            properties.add(mfaTypePair)
        }
        trackWithCognitoId("TransactionsBankLoginMFA", properties)
    }

    fun transactionsBankLoginConnected(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLoginConnected", properties)
    }

    fun transactionsBankLoginConnectedContinue(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLoginConnectedContinue", properties)
    }

    /**
     * Takes up to eight optional fields, each attached under its own key only if non-null, so the
     * event ranges from no caller properties up to eight plus cognitoID.
     */
    fun transactionsBankLoginError(institutionID: String?, institutionName: String?, errorCode: String?,
                                   errorType: String?, errorMessage: String?, requestId: String?, linkSession: String?, timestamp: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        errorCode?.let {
            val errorCodePair = Pair("errorCode", it)
            properties.add(errorCodePair)
        }
        errorType?.let {
            val errorTypePair = Pair("errorType", it)
            properties.add(errorTypePair)
        }
        errorMessage?.let {
            val errorMessagePair = Pair("errorMessage", it)
            properties.add(errorMessagePair)
        }
        requestId?.let {
            val requestIdPair = Pair("requestId", it)
            properties.add(requestIdPair)
        }
        // The key sent here is linkSessionId, not the parameter name linkSession.
        linkSession?.let {
            val linkSessionPair = Pair("linkSessionId", it)
            properties.add(linkSessionPair)
        }
        timestamp?.let {
            val timestampPair = Pair("timestamp", it)
            properties.add(timestampPair)
        }
        trackWithCognitoId("TransactionsBankLoginError", properties)
    }

    fun transactionsBankLoginExit(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLoginExit", properties)
    }

    fun transactionsBankLoginExitTapYes(institutionID: String?, institutionName: String?) {
        val properties = ArrayList<Pair<String, Any>>()
        institutionID?.let {
            val insitutionIDPair = Pair("institutionID", it)
            properties.add(insitutionIDPair)
        }
        institutionName?.let {
            val insitutionNamePair = Pair("institutionName", it)
            properties.add(insitutionNamePair)
        }
        trackWithCognitoId("TransactionsBankLoginExitTapYes", properties)
    }

    /**
     * Both counts are always sent, even when zero. The accounts JSON is attached only when the
     * list is non-null, and an empty list still yields "[]".
     */
    fun transactionsAccountList(numOfBanks: Int, numOfAccounts: Int, accounts: List<PlaidFinancialAccount>?) {
        val properties = ArrayList<Pair<String, Any>>()
        val numOfBanksPair = Pair("numOfBanks", numOfBanks)
        properties.add(numOfBanksPair)
        val numOfAccountsPair = Pair("numOfAccounts", numOfAccounts)
        properties.add(numOfAccountsPair)
        getAccountsArray(accounts)?.let {
            val accountsPair = Pair("accounts", it)
            properties.add(accountsPair)
        }
        trackWithCognitoId("TransactionsAccountList", properties)
    }

    /**
     * Builds one object per account, keyed by its accountId, whose value is a two-element array of
     * single-field objects. For an account with id a1, name Checking and mask 1234 the result is
     * [{"a1":[{"name":"Checking"},{"mask":"1234"}]}]. Returns null only for a null list.
     */
    private fun getAccountsArray(accounts: List<PlaidFinancialAccount>?): String? {
        accounts?.let {
            val jsonArray = JSONArray()
            for (account in it) {
                val accountArray = JSONArray()
                val nameObject = JSONObject()
                nameObject.put("name", account.name)
                accountArray.put(nameObject)
                val maskObject = JSONObject()
                maskObject.put("mask", account.mask)
                accountArray.put(maskObject)
                val accountObject = JSONObject()
                accountObject.put(account.accountId, accountArray)
                jsonArray.put(accountObject)
            }
            // The array is handed back as a String, so track receives one text value rather than a
            // JSONArray.
            return jsonArray.toString()
        }
        return null
    }

    /**
     * Sends only the enum's analyticValue, so renaming a constant does not change the reported
     * value but editing its string does.
     */
    fun transactionsAccountListOptions(action: PlaidAccountsListAction) {
        val properties = ArrayList<Pair<String, Any>>()
        val actionPair = Pair("action", action.analyticValue)
        properties.add(actionPair)
        trackWithCognitoId("TransactionsAccountListOptions", properties)
    }

    /**
     * Only the institutions are attached; with a null list the event carries just cognitoID, if
     * that can be read.
     */
    fun transactionsAccountListEmpty(institutions: List<AuthedFinancialInstitution>?) {
        val properties = ArrayList<Pair<String, Any>>()
        getInstitutionsArray(institutions)?.let {
            val accountsPair = Pair("institutions", it)
            properties.add(accountsPair)
        }
        trackWithCognitoId("TransactionsAccountListEmpty", properties)
    }

    /**
     * Produces one single-entry object per institution mapping id to name, for example
     * [{"ins_1":"First Bank"}]. Two institutions with the same id stay as separate objects rather
     * than overwriting each other. A null list gives null and an empty list gives "[]".
     */
    private fun getInstitutionsArray(institutions: List<AuthedFinancialInstitution>?): String? {
        institutions?.let {
            val jsonArray = JSONArray()
            for (institution in it) {
                val institutionObject = JSONObject()
                institutionObject.put(institution.id, institution.name)
                jsonArray.put(institutionObject)
            }
            return jsonArray.toString()
        }
        return null
    }

    fun transactionsAccountListEmptyAnotherBank() {
        trackWithCognitoId("TransactionsAccountListEmptyAnotherBank")
    }

    /**
     * Same properties as transactionsAccountList under a different event name; both reuse
     * getAccountsArray, so the same accounts produce identical JSON.
     */
    fun transactionsAccountListLinked(numOfBanks: Int, numOfAccounts: Int, accounts: List<PlaidFinancialAccount>?) {
        val properties = ArrayList<Pair<String, Any>>()
        val numOfBanksPair = Pair("numOfBanks", numOfBanks)
        properties.add(numOfBanksPair)
        val numOfAccountsPair = Pair("numOfAccounts", numOfAccounts)
        properties.add(numOfAccountsPair)
        getAccountsArray(accounts)?.let {
            val accountsPair = Pair("accounts", it)
            properties.add(accountsPair)
        }
        trackWithCognitoId("TransactionsAccountListLinked", properties)
    }

    fun transactionsAccountListLinkedAnotherBank() {
        trackWithCognitoId("TransactionsAccountListLinkedAnotherBank")
    }

    fun transactionsAccountListLinkedDone() {
        trackWithCognitoId("TransactionsAccountListLinkedDone")
    }

    /**
     * Sends the account's accountId, title and subtitle under the keys id, name and detail, then
     * the chosen menu action; the add-transfer and fix-transactions events below send the same
     * three fields without an action.
     */
    fun accountsClickEditAccount(account: Account, action: AccountsListAction) {
        val properties = ArrayList<Pair<String, Any>>()
        val idPair = Pair("id", account.accountId)
        properties.add(idPair)
        val namePair = Pair("name", account.title)
        properties.add(namePair)
        val detailPair = Pair("detail", account.subtitle)
        properties.add(detailPair)
        val actionPair = Pair("action", action.analyticValue)
        properties.add(actionPair)
        trackWithCognitoId("AccountsClickEditAccount", properties)
    }

    fun accountsClickAddTransfer(account: Account) {
        val properties = ArrayList<Pair<String, Any>>()
        val idPair = Pair("id", account.accountId)
        properties.add(idPair)
        val namePair = Pair("name", account.title)
        properties.add(namePair)
        val detailPair = Pair("detail", account.subtitle)
        properties.add(detailPair)
        trackWithCognitoId("AccountsClickAddTransfer", properties)
    }

    fun accountsClickFixTransactions(account: Account) {
        val properties = ArrayList<Pair<String, Any>>()
        val idPair = Pair("id", account.accountId)
        properties.add(idPair)
        val namePair = Pair("name", account.title)
        properties.add(namePair)
        val detailPair = Pair("detail", account.subtitle)
        properties.add(detailPair)
        trackWithCognitoId("AccountsClickFixTransactions", properties)
    }

    fun transactionsPlaidVariantFlowFailure() {
        trackWithCognitoId("TransactionsPlaidVariantFlowFailure")
    }
}
