/*
 * Stand-in for the Zendesk Support SDK's UploadProvider (no registry serves the SDK): reads the file
 * and keeps it under a fresh token that a request's attachments can name.
 */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UploadProvider {
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            String token = UUID.randomUUID().toString();
            uploads.put(token, bytes);
            callback.onSuccess(new UploadResponse(token));
        } catch (IOException e) {
            callback.onError(new ErrorResponse("Could not read " + fileName + ": " + e.getMessage()));
        }
    }
}
