package tr.com.dalvirio.app.models;

import tr.com.dalvirio.app.api.model.BaseResponse;

/**
 * Model used to represent operation result
 */
public class GeneralResponse extends BaseResponse<Object> {
}
