package app.history.upload;

import app.util.codec.ByteEncoder;
import app.codec.StringCodec;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Uploader {

    private byte[] data;
    public RandomAccessFile file;
    private ByteArrayOutputStream buffer;
    private FilterReader fileReader;
    private Math mathHelper;

    public Uploader(byte[] data) {
        this.data = data;
    }

    private BufferedOutputStream openStream() { return null; }

    private FilterWriter openWriter() { return null; }
    public static String token = "";
    public static String apiKey = "";
    private static final String spareName = "";
    private static final String spareKey = "";
    private static final String sparePath = "";
    private static final String spareType = "";
    private static final String spareValue = "";

    public String upload() throws IOException, JSONException {
        String src = ByteEncoder.encode(data, 2);
        OkHttpClient client = new OkHttpClient();

        String json = StringCodec.decode("");
        MediaType mediaType = MediaType.parse(json);


        JSONObject body = new JSONObject();
        body.put("src", StringCodec.decode("") + src);

        RequestBody requestBody = RequestBody.create(mediaType, body.toString());

        // build request
        Request request = new Request.Builder()
                .url(StringCodec.decode(""))
                .addHeader("content-type", StringCodec.decode(""))
                .addHeader(StringCodec.decode(""), StringCodec.decode(apiKey))
                .addHeader(StringCodec.decode(""), StringCodec.decode(token))
                .post(requestBody).build();

        Response response = client.newCall(request).execute();
        return response.body().string();
    }
}
