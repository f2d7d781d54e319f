/*
 * Builds a PersonName input from a client Name through the schema builder, copying title, first
 * and last name unchanged.
 */
package app.mapping2

import com.solsaren.client.model.Name
import dosh.schema.model.authed.type.PersonName

object NameInputMapper {

    fun mapNameInput(data: Name): PersonName {
        return PersonName.builder()
            .title(
                data.title
            )
            .firstName(data.first)
            .lastName(data.last)
            .build()
    }
}
