// Stand-in for the maker's QR code image library, which cannot be had: ZXing draws the code.
package com.belrono.qrcodeimage.utils

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage

/** The QR code of this string, black on white, as an image of [width] by [height] pixels. */
fun String.urlToQrCodeImageBitmap(width: Int, height: Int): ImageBitmap {
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, width, height)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
    }
    return image.toComposeImageBitmap()
}
