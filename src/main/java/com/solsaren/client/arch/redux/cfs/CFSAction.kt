/*
 * Redux-style actions that change the link-account part of the app state in place for three
 * fetches: user verification, CFS status and the bank-link widget HTML. Each action narrows the
 * state step by step, from AppState to LinkAccountAppState to one DataFetch, and the leaf class
 * sets that fetch's loading, data and error fields. Load sets loading and clears error. Success
 * and Failure end loading. The Managed and ErrorManaged objects reset only error. Both CFS status
 * successes also copy their result into the shared cfsStatus field.
 */
package com.solsaren.client.arch.redux.cfs

import com.solsaren.client.arch.redux.accounts.DataFetch
import com.solsaren.client.arch.redux.accounts.Screen
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.CfsStatus
import com.solsaren.client.model.PersonalInformation

sealed class CFSAction: DoshAction() {
    /**
     * Entry point from the base action; it forwards only the link-account slice, so subclasses
     * cannot reach other parts of AppState through this path.
     */
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.linkAccountAppState)
    }

    /**
     * Each nested sealed family overrides this to pick the DataFetch it owns and forwards to its
     * own typed reduce.
     */
    abstract fun reduce(linkAccountAppState: LinkAccountAppState)

    sealed class VerifyUser: CFSAction() {
        override fun reduce(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.verifyUser)
        }

        abstract fun reduce(dataFetch: DataFetch<CfsStatus>)

        // The reducer ignores personalInformation and only flips flags; any previous data stays in
        // place, unlike GetLinkBankWidget.Load.
        data class Load(val personalInformation: PersonalInformation): VerifyUser() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    loading = true
                    error = null
                }
            }
        }

        data class Success(val data: CfsStatus): VerifyUser() {
            /**
             * super runs first so the DataFetch is updated, then the result is mirrored into
             * cfsStatus; VerifyUser.Success and GetCfsStatus.Success both write this field, so
             * whichever is reduced last decides its value.
             */
            override fun reduce(state: AppState) {
                super.reduce(state)

                state.authedAppState.linkAccountAppState.cfsStatus = data
            }

            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    loading = false
                    // The qualified this@Success is needed because inside apply a plain data would
                    // refer to the DataFetch's own field.
                    this.data = this@Success.data
                }
            }
        }

        data class Failure(val error: Throwable): VerifyUser() {
            /**
             * Failure leaves data untouched, so a result from an earlier success stays next to the
             * new error.
             */
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    loading = false
                    this.error = this@Failure.error
                }
            }
        }

        // Clears only error; loading and data keep their current values.
        object Managed: VerifyUser() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    this.error = null
                }
            }
        }
    }

    sealed class GetCfsStatus: CFSAction() {
        override fun reduce(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.getCfsStatus)
        }

        abstract fun reduce(dataFetch: DataFetch<CfsStatus>)

        /**
         * Stores the Screen that started the request in dataFetch.from alongside the loading flag.
         */
        data class Load(val from: Screen): GetCfsStatus() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    from = this@Load.from
                    loading = true
                    error = null
                }
            }
        }

        data class Success(val data: CfsStatus): GetCfsStatus() {
            override fun reduce(state: AppState) {
                super.reduce(state)

                state.authedAppState.linkAccountAppState.cfsStatus = data
            }

            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    loading = false
                    this.data = this@Success.data
                }
            }
        }

        data class Failure(val error: Throwable):GetCfsStatus() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    loading = false
                    this.error = this@Failure.error
                }
            }
        }

        /**
         * Same reset as VerifyUser.Managed, applied to the getCfsStatus fetch instead.
         */
        object ErrorManaged: GetCfsStatus() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.apply {
                    this.error = null
                }
            }
        }
    }

    sealed class GetLinkBankWidget: CFSAction() {
        override fun reduce(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.cfsWidgetHTML)
        }

        abstract fun reduce(dataFetch: DataFetch<String>)

        /**
         * Unlike the other Load actions, this also sets data to null, so old widget HTML is
         * dropped while the new one loads.
         */
        object Load: GetLinkBankWidget() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.apply {
                    data = null
                    loading = true
                    error = null
                }
            }
        }

        data class Success(val data: String): GetLinkBankWidget() {
            /**
             * Success does not touch error, relying on Load or ErrorManaged having cleared it.
             */
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.apply {
                    loading = false
                    this.data = this@Success.data
                }
            }
        }

        data class Failure(val error: Throwable):GetLinkBankWidget() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.apply {
                    loading = false
                    this.error = this@Failure.error
                }
            }
        }

        /**
         * Clears only the widget fetch's error; any HTML already loaded is kept.
         */
        object ErrorManaged: GetLinkBankWidget() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.apply {
                    this.error = null
                }
            }
        }
    }
}
