/*
 * Translates between the schema JobStatus and the client TransactionStatus. A single value goes
 * from schema to client, and a whole list goes from client to schema.
 */
package app.mapper

import com.solsaren.client.model.TransactionStatus
import dosh.schema.model.authed.type.JobStatus

object TransactionStatusMapper {
    fun toTransactionStatus(
        data: JobStatus
    ): TransactionStatus {
        // The when is exhaustive over the enum with no else branch, and $UNKNOWN maps to UNKNOWN.
        return when (data) {
            JobStatus.FAILED -> TransactionStatus.FAILED
            JobStatus.SUCCEEDED -> TransactionStatus.SUCCEEDED
            JobStatus.PENDING -> TransactionStatus.PENDING
            JobStatus.`$UNKNOWN` -> TransactionStatus.UNKNOWN
        }
    }

    fun toSchemaStatuses(
        data: List<TransactionStatus>
    ): List<JobStatus> {
        // Each status is mapped in order and duplicates are kept, so a list of PENDING and PENDING
        // becomes two PENDING JobStatus values.
        return data.map {
            when (it) {
                TransactionStatus.FAILED -> JobStatus.FAILED
                TransactionStatus.PENDING -> JobStatus.PENDING
                TransactionStatus.SUCCEEDED -> JobStatus.SUCCEEDED
                TransactionStatus.UNKNOWN -> JobStatus.`$UNKNOWN`
            }
        }
    }
}
