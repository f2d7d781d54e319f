/*
 * Adds no behaviour to EducationMiddleware. It forwards the AccountApi as threadRepository and
 * passes the root state translator on unchanged.
 */
package app.education

import app.gateway.AccountApi
import dosh.core.arch.redux.middleware.EducationMiddleware
import dosh.core.arch.redux.translator.RootStateTranslator

class ThreadEducationMiddleware(
    threadRepository: AccountApi,
    rootTranslator: RootStateTranslator
) : EducationMiddleware(
    threadRepository = threadRepository,
    rootTranslator = rootTranslator
)
